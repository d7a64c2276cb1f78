/*
 * Creates GenreDetailViewModel objects from two providers, one for the repository and one for the
 * SavedStateHandle. Each get() call asks both providers for a value and passes them to
 * newInstance, which calls the constructor. create() is the static way to wire the factory.
 */
package com.symelix.melomusic.features.genre;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.MeloRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreDetailViewModel_Factory implements Factory<GenreDetailViewModel> {
  private final Provider<MeloRepository> meloRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GenreDetailViewModel_Factory(Provider<MeloRepository> meloRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.meloRepositoryProvider = meloRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GenreDetailViewModel get() {
    // Both providers are queried on every call, so the scope of each binding decides whether the
    // same repository comes back each time. The argument order must match the constructor.
    return newInstance(meloRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static GenreDetailViewModel_Factory create(
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GenreDetailViewModel_Factory(meloRepositoryProvider, savedStateHandleProvider);
  }

  public static GenreDetailViewModel newInstance(MeloRepository meloRepository,
      SavedStateHandle savedStateHandle) {
    return new GenreDetailViewModel(meloRepository, savedStateHandle);
  }
}
