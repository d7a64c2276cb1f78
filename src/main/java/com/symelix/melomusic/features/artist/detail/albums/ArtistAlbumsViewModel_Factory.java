/*
 * Builds ArtistAlbumsViewModel instances for Dagger from three providers: an AlbumRepository, a
 * PaginationUseCase typed to AlbumMini, and a SavedStateHandle. get() pulls one value from each
 * provider per call and forwards them to newInstance, so every call constructs a new view model.
 */
package com.symelix.melomusic.features.artist.detail.albums;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.AlbumRepository;
import com.symelix.melomusic.core.model.AlbumMini;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistAlbumsViewModel_Factory implements Factory<ArtistAlbumsViewModel> {
  private final Provider<AlbumRepository> albumRepositoryProvider;

  /**
   * The type argument ties this provider to a use case over AlbumMini items, matching the
   * constructor's parameter.
   */
  private final Provider<PaginationUseCase<AlbumMini>> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ArtistAlbumsViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PaginationUseCase<AlbumMini>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArtistAlbumsViewModel get() {
    // Providers are asked in argument order: the repository, then the use case, then the
    // saved-state handle.
    return newInstance(albumRepositoryProvider.get(), useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ArtistAlbumsViewModel_Factory create(
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PaginationUseCase<AlbumMini>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ArtistAlbumsViewModel_Factory(albumRepositoryProvider, useCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static and free of providers, so the view model can be built directly from values that are
   * already in hand.
   */
  public static ArtistAlbumsViewModel newInstance(AlbumRepository albumRepository,
      PaginationUseCase<AlbumMini> useCase, SavedStateHandle savedStateHandle) {
    return new ArtistAlbumsViewModel(albumRepository, useCase, savedStateHandle);
  }
}
