/*
 * Registers PurchaseHistoryViewModel with Hilt's view-model lookup. BindsModule binds it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * key set.
 */
package com.symelix.melomusic.features.purchasehistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PurchaseHistoryViewModel_HiltModules {
  private PurchaseHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.purchasehistory.PurchaseHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PurchaseHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds; if they differ, the key-set entry has no
      // matching map entry.
      return "com.symelix.melomusic.features.purchasehistory.PurchaseHistoryViewModel";
    }
  }
}
