/*
 * Supplies the playlists view model's key string as a Dagger Factory whose get() delegates to the
 * static provide().
 */
package com.symelix.melomusic.features.artist.detail.playlists;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtistPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArtistPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Calls KeyModule.provide directly and checks the result with checkNotNullFromProvides, which
    // throws on null; the literal returned there is never null.
    return Preconditions.checkNotNullFromProvides(ArtistPlaylistsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArtistPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
