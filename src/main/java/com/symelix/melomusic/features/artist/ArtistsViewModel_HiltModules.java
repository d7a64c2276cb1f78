/*
 * Registers ArtistsViewModel with Hilt's view-model lookup by adding its fully qualified class
 * name to a key set and binding the class into a ViewModel map under that same string key. The two
 * string literals must stay identical, or the set entry and the map entry would stop naming the
 * same view model.
 */
package com.symelix.melomusic.features.artist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArtistsViewModel_HiltModules {
  private ArtistsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.artist.ArtistsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.artist.ArtistsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ArtistsViewModel vm);
  }
}
