/*
 * Builds AlbumListViewModel objects for Dagger from an album repository and a SavedStateHandle,
 * each held as a Provider. get fetches both values and passes them to newInstance, which calls the
 * constructor. create only wraps the providers, and newInstance serves callers that already have
 * both dependencies.
 */
package com.symelix.melomusic.features.album;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.AlbumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlbumListViewModel_Factory implements Factory<AlbumListViewModel> {
  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AlbumListViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AlbumListViewModel get() {
    // The repository is fetched before the handle, matching the constructor's parameter order.
    // Both are requested anew on every call, subject to each provider's scope.
    return newInstance(albumRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AlbumListViewModel_Factory create(Provider<AlbumRepository> albumRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AlbumListViewModel_Factory(albumRepositoryProvider, savedStateHandleProvider);
  }

  public static AlbumListViewModel newInstance(AlbumRepository albumRepository,
      SavedStateHandle savedStateHandle) {
    return new AlbumListViewModel(albumRepository, savedStateHandle);
  }
}
