/*
 * Registers CoinHistoryViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a ViewModel map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set.
 */
package com.symelix.melomusic.features.coinhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoinHistoryViewModel_HiltModules {
  private CoinHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.coinhistory.CoinHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CoinHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly, because both strings name the same view
      // model.
      return "com.symelix.melomusic.features.coinhistory.CoinHistoryViewModel";
    }
  }
}
