/*
 * Binds DiscoverViewModel into Hilt's string-keyed ViewModel map through BindsModule and lists the
 * same key in the key set through KeyModule. This lets the view-model lookup find it by full class
 * name.
 */
package com.symelix.melomusic.features.discover;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverViewModel_HiltModules {
  private DiscoverViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.discover.DiscoverViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoverViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule.
      return "com.symelix.melomusic.features.discover.DiscoverViewModel";
    }
  }
}
