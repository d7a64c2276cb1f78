/*
 * Builds CreateUserPlaylistsViewModel instances for Dagger. get() takes a PlaylistRepository from
 * the stored provider and passes it to newInstance, which calls the constructor. create() only
 * wraps a provider in a new factory, and nothing is resolved until get() runs. Code that already
 * holds a repository can call newInstance directly.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.create;

import com.symelix.melomusic.core.data.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateUserPlaylistsViewModel_Factory implements Factory<CreateUserPlaylistsViewModel> {
  // Resolved lazily, once for each get() call.
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public CreateUserPlaylistsViewModel_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public CreateUserPlaylistsViewModel get() {
    // Each call builds a new view model.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static CreateUserPlaylistsViewModel_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new CreateUserPlaylistsViewModel_Factory(playlistRepositoryProvider);
  }

  // Skips the provider and uses the given repository as is.
  public static CreateUserPlaylistsViewModel newInstance(PlaylistRepository playlistRepository) {
    return new CreateUserPlaylistsViewModel(playlistRepository);
  }
}
