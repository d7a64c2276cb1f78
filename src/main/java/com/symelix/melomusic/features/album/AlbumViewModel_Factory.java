/*
 * Builds AlbumViewModel objects for Dagger from an album repository and a paginating use case,
 * each supplied through a Provider. get fetches both and passes them to newInstance, which calls
 * the constructor. create wraps the providers without fetching anything, and newInstance allows
 * direct construction when both values are already held.
 */
package com.symelix.melomusic.features.album;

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
public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
  private final Provider<AlbumRepository> albumRepositoryProvider;

  // The generic type is part of the binding key, so this provider must be satisfied by a
  // PaginationUseCase bound specifically for AlbumMini.
  private final Provider<PaginationUseCase<AlbumMini>> useCaseProvider;

  public AlbumViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PaginationUseCase<AlbumMini>> useCaseProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AlbumViewModel get() {
    return newInstance(albumRepositoryProvider.get(), useCaseProvider.get());
  }

  public static AlbumViewModel_Factory create(
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PaginationUseCase<AlbumMini>> useCaseProvider) {
    return new AlbumViewModel_Factory(albumRepositoryProvider, useCaseProvider);
  }

  public static AlbumViewModel newInstance(AlbumRepository albumRepository,
      PaginationUseCase<AlbumMini> useCase) {
    return new AlbumViewModel(albumRepository, useCase);
  }
}
