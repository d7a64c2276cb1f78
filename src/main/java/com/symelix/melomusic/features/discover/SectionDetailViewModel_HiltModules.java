/*
 * Registers SectionDetailViewModel under its full class name. BindsModule enters the instance into
 * Hilt's ViewModel map, while KeyModule publishes the key string into a set.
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

public final class SectionDetailViewModel_HiltModules {
  private SectionDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.discover.SectionDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SectionDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.discover.SectionDetailViewModel";
    }
  }
}
