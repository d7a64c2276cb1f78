/*
 * Builds FavouriteAlbumViewModel instances for Dagger from two providers: an AlbumRepository and a
 * PaginationUseCase over AlbumMini. The get method resolves the repository first, then the use
 * case, and passes both to newInstance, which calls the constructor. Every get call produces a new
 * view model.
 */
package com.symelix.melomusic.features.library.album.favorite;

import com.symelix.melomusic.core.data.AlbumRepository;
import com.symelix.melomusic.core.model.AlbumMini;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteAlbumViewModel_Factory implements Factory<FavouriteAlbumViewModel> {
  private final Provider<AlbumRepository> albumRepositoryProvider;

  /**
   * The AlbumMini type argument must match the bound PaginationUseCase; a use case typed for
   * another model would not satisfy this provider.
   */
  private final Provider<PaginationUseCase<AlbumMini>> useCaseProvider;

  public FavouriteAlbumViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PaginationUseCase<AlbumMini>> useCaseProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FavouriteAlbumViewModel get() {
    // Arguments are evaluated left to right, so the repository provider is queried before the
    // use-case provider.
    return newInstance(albumRepositoryProvider.get(), useCaseProvider.get());
  }

  public static FavouriteAlbumViewModel_Factory create(
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PaginationUseCase<AlbumMini>> useCaseProvider) {
    return new FavouriteAlbumViewModel_Factory(albumRepositoryProvider, useCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding instances rather than providers
   * can build the view model directly.
   */
  public static FavouriteAlbumViewModel newInstance(AlbumRepository albumRepository,
      PaginationUseCase<AlbumMini> useCase) {
    return new FavouriteAlbumViewModel(albumRepository, useCase);
  }
}
