/*
 * Registers SongMenuViewModel for Hilt's view-model lookup. BindsModule puts the view model into a
 * map keyed by its fully qualified class name, and KeyModule adds that same name to the key set.
 * Both strings currently match; renaming the class means updating the two of them together.
 */
package com.symelix.melomusic.features;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SongMenuViewModel_HiltModules {
  private SongMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.SongMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SongMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.SongMenuViewModel";
    }
  }
}
