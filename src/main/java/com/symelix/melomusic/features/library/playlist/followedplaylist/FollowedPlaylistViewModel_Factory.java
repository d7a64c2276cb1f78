/*
 * Builds FollowedPlaylistViewModel instances for Dagger. The factory holds a PlaylistRepository
 * provider. Each get() pulls a repository from it and passes it to newInstance, which calls the
 * view model's constructor.
 */
package com.symelix.melomusic.features.library.playlist.followedplaylist;

import com.symelix.melomusic.core.data.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowedPlaylistViewModel_Factory implements Factory<FollowedPlaylistViewModel> {
  /**
   * Read once per get() call. Sharing of the repository depends on the provider's scope.
   */
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public FollowedPlaylistViewModel_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public FollowedPlaylistViewModel get() {
    // Builds a new view model each call, because the factory stores none.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static FollowedPlaylistViewModel_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new FollowedPlaylistViewModel_Factory(playlistRepositoryProvider);
  }

  /**
   * Static, so a caller with a repository in hand can skip the factory.
   */
  public static FollowedPlaylistViewModel newInstance(PlaylistRepository playlistRepository) {
    return new FollowedPlaylistViewModel(playlistRepository);
  }
}
