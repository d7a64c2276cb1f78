/*
 * Builds RecentSongsViewModel instances for Dagger from two providers, a SongRepository and a
 * PaginationUseCase over Song. get() resolves both providers on every call, repository first, and
 * passes them to the constructor in that order, so each call returns a new view model.
 */
package com.symelix.melomusic.features.library.songs.recent;

import com.symelix.melomusic.core.data.SongRepository;
import com.symelix.melomusic.core.model.Song;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSongsViewModel_Factory implements Factory<RecentSongsViewModel> {
  private final Provider<SongRepository> songRepositoryProvider;

  /**
   * Typed to Song, so only a PaginationUseCase bound for Song elements satisfies this provider.
   */
  private final Provider<PaginationUseCase<Song>> useCaseProvider;

  public RecentSongsViewModel_Factory(Provider<SongRepository> songRepositoryProvider,
      Provider<PaginationUseCase<Song>> useCaseProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RecentSongsViewModel get() {
    return newInstance(songRepositoryProvider.get(), useCaseProvider.get());
  }

  public static RecentSongsViewModel_Factory create(
      Provider<SongRepository> songRepositoryProvider,
      Provider<PaginationUseCase<Song>> useCaseProvider) {
    return new RecentSongsViewModel_Factory(songRepositoryProvider, useCaseProvider);
  }

  /**
   * Static path for building the view model from dependencies that are already resolved, without
   * going through the providers.
   */
  public static RecentSongsViewModel newInstance(SongRepository songRepository,
      PaginationUseCase<Song> useCase) {
    return new RecentSongsViewModel(songRepository, useCase);
  }
}
