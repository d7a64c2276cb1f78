/*
 * Registers GenreArtistsViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule maps the view model under a string key into the ViewModel map, and KeyModule adds
 * that same string to a set of keys. If the two strings drift apart, the view model can no longer
 * be found by its key.
 */
package com.symelix.melomusic.features.genre.artists;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GenreArtistsViewModel_HiltModules {
  private GenreArtistsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.genre.artists.GenreArtistsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GenreArtistsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.genre.artists.GenreArtistsViewModel";
    }
  }
}
