/*
 * Creates GenreAlbumsViewModel objects from three providers: the repository, a PaginationUseCase
 * typed to AlbumMini, and the SavedStateHandle. Each get() call asks every provider for a value
 * and passes the three to newInstance, which calls the constructor. create() is the static way to
 * wire the factory, and newInstance serves callers that already hold the dependencies.
 */
package com.symelix.melomusic.features.genre.albums;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.MeloRepository;
import com.symelix.melomusic.core.model.AlbumMini;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreAlbumsViewModel_Factory implements Factory<GenreAlbumsViewModel> {
  private final Provider<MeloRepository> meloRepositoryProvider;

  /**
   * The type argument is part of the binding key, so a PaginationUseCase<AlbumMini> binding must
   * exist. A binding for another element type will not satisfy it.
   */
  private final Provider<PaginationUseCase<AlbumMini>> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GenreAlbumsViewModel_Factory(Provider<MeloRepository> meloRepositoryProvider,
      Provider<PaginationUseCase<AlbumMini>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.meloRepositoryProvider = meloRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GenreAlbumsViewModel get() {
    // Values are pulled in constructor order. Adding or reordering a constructor parameter needs
    // matching changes here, in create() and in newInstance.
    return newInstance(meloRepositoryProvider.get(), useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static GenreAlbumsViewModel_Factory create(
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<PaginationUseCase<AlbumMini>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GenreAlbumsViewModel_Factory(meloRepositoryProvider, useCaseProvider, savedStateHandleProvider);
  }

  public static GenreAlbumsViewModel newInstance(MeloRepository meloRepository,
      PaginationUseCase<AlbumMini> useCase, SavedStateHandle savedStateHandle) {
    return new GenreAlbumsViewModel(meloRepository, useCase, savedStateHandle);
  }
}
