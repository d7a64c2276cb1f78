/*
 * Registers RedeemViewModel with Hilt's view-model lookup. BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a key
 * set.
 */
package com.symelix.melomusic.features.profile.redeem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RedeemViewModel_HiltModules {
  private RedeemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.profile.redeem.RedeemViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RedeemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as the StringKey on binds; keeping the two identical ties this key-set entry to
      // the map entry, so renaming the class means changing both.
      return "com.symelix.melomusic.features.profile.redeem.RedeemViewModel";
    }
  }
}
