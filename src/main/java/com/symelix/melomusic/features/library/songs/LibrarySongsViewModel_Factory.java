/*
 * Builds LibrarySongsViewModel instances for Dagger. get() asks the stored provider for a
 * SongRepository on every call and hands it to the constructor, so each call returns a new view
 * model.
 */
package com.symelix.melomusic.features.library.songs;

import com.symelix.melomusic.core.data.SongRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibrarySongsViewModel_Factory implements Factory<LibrarySongsViewModel> {
  /**
   * Read only inside get(), not in the constructor, so the repository is resolved only when a view
   * model is actually requested.
   */
  private final Provider<SongRepository> songRepositoryProvider;

  public LibrarySongsViewModel_Factory(Provider<SongRepository> songRepositoryProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
  }

  @Override
  public LibrarySongsViewModel get() {
    return newInstance(songRepositoryProvider.get());
  }

  public static LibrarySongsViewModel_Factory create(
      Provider<SongRepository> songRepositoryProvider) {
    return new LibrarySongsViewModel_Factory(songRepositoryProvider);
  }

  public static LibrarySongsViewModel newInstance(SongRepository songRepository) {
    return new LibrarySongsViewModel(songRepository);
  }
}
