/*
 * Registers AlbumViewModel for Hilt's view-model lookup. BindsModule puts it into a map keyed by
 * its fully qualified class name, and KeyModule adds the matching name to the key set. Renaming
 * the class requires updating both strings.
 */
package com.symelix.melomusic.features.album;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlbumViewModel_HiltModules {
  private AlbumViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.album.AlbumViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AlbumViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.album.AlbumViewModel";
    }
  }
}
