/*
 * Registers ArtistSongsViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the instance into a map under the class's full name, and KeyModule adds that
 * same name to a key set.
 */
package com.symelix.melomusic.features.artist.detail.songs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArtistSongsViewModel_HiltModules {
  private ArtistSongsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the existing ArtistSongsViewModel binding as a ViewModel. The map key must
     * equal the string KeyModule returns, or the lookup cannot match them.
     */
    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.artist.detail.songs.ArtistSongsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ArtistSongsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.artist.detail.songs.ArtistSongsViewModel";
    }
  }
}
