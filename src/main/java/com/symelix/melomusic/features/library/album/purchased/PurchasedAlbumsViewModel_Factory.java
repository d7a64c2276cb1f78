/*
 * Builds PurchasedAlbumsViewModel instances for Dagger from an AlbumRepository provider and a
 * PaginationUseCase over AlbumMini. The get method resolves the repository, then the use case, and
 * passes both to newInstance, which calls the constructor. Each get call therefore returns a new
 * view model.
 */
package com.symelix.melomusic.features.library.album.purchased;

import com.symelix.melomusic.core.data.AlbumRepository;
import com.symelix.melomusic.core.model.AlbumMini;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasedAlbumsViewModel_Factory implements Factory<PurchasedAlbumsViewModel> {
  private final Provider<AlbumRepository> albumRepositoryProvider;

  /**
   * Parameterised with AlbumMini; only a PaginationUseCase bound for that type can satisfy this
   * provider.
   */
  private final Provider<PaginationUseCase<AlbumMini>> useCaseProvider;

  public PurchasedAlbumsViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PaginationUseCase<AlbumMini>> useCaseProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PurchasedAlbumsViewModel get() {
    // Argument order fixes resolution order: the repository provider is queried before the
    // use-case provider.
    return newInstance(albumRepositoryProvider.get(), useCaseProvider.get());
  }

  public static PurchasedAlbumsViewModel_Factory create(
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PaginationUseCase<AlbumMini>> useCaseProvider) {
    return new PurchasedAlbumsViewModel_Factory(albumRepositoryProvider, useCaseProvider);
  }

  /**
   * Accepts resolved dependencies, so the view model can be built without going through providers.
   */
  public static PurchasedAlbumsViewModel newInstance(AlbumRepository albumRepository,
      PaginationUseCase<AlbumMini> useCase) {
    return new PurchasedAlbumsViewModel(albumRepository, useCase);
  }
}
