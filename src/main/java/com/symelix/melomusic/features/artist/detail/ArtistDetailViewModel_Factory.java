/*
 * Builds ArtistDetailViewModel instances for Dagger from providers of an ArtistRepository and a
 * SavedStateHandle. get() asks each provider in turn and hands both values to newInstance, so each
 * call creates a new view model. create() wires a factory, and newInstance builds the view model
 * directly from ready values.
 */
package com.symelix.melomusic.features.artist.detail;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.ArtistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistDetailViewModel_Factory implements Factory<ArtistDetailViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ArtistDetailViewModel_Factory(Provider<ArtistRepository> artistRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArtistDetailViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // saved-state provider.
    return newInstance(artistRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ArtistDetailViewModel_Factory create(
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ArtistDetailViewModel_Factory(artistRepositoryProvider, savedStateHandleProvider);
  }

  public static ArtistDetailViewModel newInstance(ArtistRepository artistRepository,
      SavedStateHandle savedStateHandle) {
    return new ArtistDetailViewModel(artistRepository, savedStateHandle);
  }
}
