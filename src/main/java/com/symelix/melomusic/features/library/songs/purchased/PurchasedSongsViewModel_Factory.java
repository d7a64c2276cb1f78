/*
 * Builds PurchasedSongsViewModel instances for Dagger from two providers, a SongRepository and a
 * PaginationUseCase over Song. get() resolves both providers on every call, repository first, and
 * passes them to the constructor in that order, so each call returns a new view model.
 */
package com.symelix.melomusic.features.library.songs.purchased;

import com.symelix.melomusic.core.data.SongRepository;
import com.symelix.melomusic.core.model.Song;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasedSongsViewModel_Factory implements Factory<PurchasedSongsViewModel> {
  private final Provider<SongRepository> songRepositoryProvider;

  /**
   * Typed to Song, so only a PaginationUseCase bound for Song elements satisfies this provider.
   */
  private final Provider<PaginationUseCase<Song>> useCaseProvider;

  public PurchasedSongsViewModel_Factory(Provider<SongRepository> songRepositoryProvider,
      Provider<PaginationUseCase<Song>> useCaseProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PurchasedSongsViewModel get() {
    return newInstance(songRepositoryProvider.get(), useCaseProvider.get());
  }

  public static PurchasedSongsViewModel_Factory create(
      Provider<SongRepository> songRepositoryProvider,
      Provider<PaginationUseCase<Song>> useCaseProvider) {
    return new PurchasedSongsViewModel_Factory(songRepositoryProvider, useCaseProvider);
  }

  /**
   * Static path for building the view model from dependencies that are already resolved, without
   * going through the providers.
   */
  public static PurchasedSongsViewModel newInstance(SongRepository songRepository,
      PaginationUseCase<Song> useCase) {
    return new PurchasedSongsViewModel(songRepository, useCase);
  }
}
