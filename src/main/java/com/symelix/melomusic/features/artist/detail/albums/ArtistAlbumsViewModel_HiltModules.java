/*
 * Registers ArtistAlbumsViewModel with Hilt. KeyModule adds the fully qualified class name to the
 * view-model key set, and BindsModule maps that same string to the class as a ViewModel.
 */
package com.symelix.melomusic.features.artist.detail.albums;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArtistAlbumsViewModel_HiltModules {
  private ArtistAlbumsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.artist.detail.albums.ArtistAlbumsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body; Dagger implements it by passing the injected ArtistAlbumsViewModel
     * through as a ViewModel. Its StringKey must match KeyModule's string.
     */
    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.artist.detail.albums.ArtistAlbumsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ArtistAlbumsViewModel vm);
  }
}
