/*
 * Builds UserPlaylistsViewModel instances for Dagger. The factory holds a PlaylistRepository
 * provider. Each get() pulls a repository from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist;

import com.symelix.melomusic.core.data.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPlaylistsViewModel_Factory implements Factory<UserPlaylistsViewModel> {
  /**
   * Read once per get() call. Sharing of the repository depends on the provider's scope.
   */
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public UserPlaylistsViewModel_Factory(Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public UserPlaylistsViewModel get() {
    // Builds a new view model each call, because the factory stores none.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static UserPlaylistsViewModel_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new UserPlaylistsViewModel_Factory(playlistRepositoryProvider);
  }

  /**
   * Static, so a caller that already has a repository can skip the factory.
   */
  public static UserPlaylistsViewModel newInstance(PlaylistRepository playlistRepository) {
    return new UserPlaylistsViewModel(playlistRepository);
  }
}
