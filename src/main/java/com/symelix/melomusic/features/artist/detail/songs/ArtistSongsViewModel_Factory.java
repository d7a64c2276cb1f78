/*
 * Builds ArtistSongsViewModel instances for Dagger. get pulls one value from each of the three
 * providers and passes them to newInstance, which calls the view model's constructor in the order
 * repository, pagination use case, saved state. create only wraps the providers in a new factory.
 * newInstance lets code that already holds the three dependencies skip the providers.
 */
package com.symelix.melomusic.features.artist.detail.songs;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.SongRepository;
import com.symelix.melomusic.core.model.Song;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistSongsViewModel_Factory implements Factory<ArtistSongsViewModel> {
  private final Provider<SongRepository> songRepositoryProvider;

  /**
   * Dagger keys generic bindings by their full type, so only a PaginationUseCase<Song> binding
   * satisfies this provider, not one for another element type.
   */
  private final Provider<PaginationUseCase<Song>> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ArtistSongsViewModel_Factory(Provider<SongRepository> songRepositoryProvider,
      Provider<PaginationUseCase<Song>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArtistSongsViewModel get() {
    // Every call asks each provider again. Whether two view models share a repository or use case
    // therefore depends on how those bindings are scoped, not on this factory.
    return newInstance(songRepositoryProvider.get(), useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ArtistSongsViewModel_Factory create(
      Provider<SongRepository> songRepositoryProvider,
      Provider<PaginationUseCase<Song>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ArtistSongsViewModel_Factory(songRepositoryProvider, useCaseProvider, savedStateHandleProvider);
  }

  public static ArtistSongsViewModel newInstance(SongRepository songRepository,
      PaginationUseCase<Song> useCase, SavedStateHandle savedStateHandle) {
    return new ArtistSongsViewModel(songRepository, useCase, savedStateHandle);
  }
}
