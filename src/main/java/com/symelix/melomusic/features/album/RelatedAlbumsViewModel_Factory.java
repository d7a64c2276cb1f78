/*
 * Builds RelatedAlbumsViewModel objects for Dagger from an album repository, an AlbumMini
 * pagination use case and a SavedStateHandle, each stored as a Provider. On every get() call the
 * factory fetches all three values and hands them to newInstance, which calls the view model
 * constructor. create is the static way to wrap the providers, and newInstance builds the view
 * model directly when the dependencies are already available.
 */
package com.symelix.melomusic.features.album;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.AlbumRepository;
import com.symelix.melomusic.core.model.AlbumMini;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RelatedAlbumsViewModel_Factory implements Factory<RelatedAlbumsViewModel> {
  private final Provider<AlbumRepository> albumRepositoryProvider;

  // The AlbumMini type argument is part of the lookup key, so only a use case bound for that
  // element type fits.
  private final Provider<PaginationUseCase<AlbumMini>> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RelatedAlbumsViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PaginationUseCase<AlbumMini>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RelatedAlbumsViewModel get() {
    // Values are taken in constructor-argument order: repository, use case, then handle. Their
    // sharing across calls is governed by each provider's scope.
    return newInstance(albumRepositoryProvider.get(), useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static RelatedAlbumsViewModel_Factory create(
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PaginationUseCase<AlbumMini>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RelatedAlbumsViewModel_Factory(albumRepositoryProvider, useCaseProvider, savedStateHandleProvider);
  }

  public static RelatedAlbumsViewModel newInstance(AlbumRepository albumRepository,
      PaginationUseCase<AlbumMini> useCase, SavedStateHandle savedStateHandle) {
    return new RelatedAlbumsViewModel(albumRepository, useCase, savedStateHandle);
  }
}
