/*
 * Builds ArtistPlaylistsViewModel instances for Dagger from providers of an ArtistRepository, a
 * PaginationUseCase over Playlist items, and a SavedStateHandle. Each get() call fetches one value
 * from every provider and passes them to newInstance, producing a new view model per call.
 */
package com.symelix.melomusic.features.artist.detail.playlists;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.ArtistRepository;
import com.symelix.melomusic.core.model.Playlist;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistPlaylistsViewModel_Factory implements Factory<ArtistPlaylistsViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  /**
   * Typed to Playlist, whereas the albums factory paginates AlbumMini items and takes an
   * AlbumRepository.
   */
  private final Provider<PaginationUseCase<Playlist>> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ArtistPlaylistsViewModel_Factory(Provider<ArtistRepository> artistRepositoryProvider,
      Provider<PaginationUseCase<Playlist>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArtistPlaylistsViewModel get() {
    // Provider calls run left to right: the repository, then the use case, then the saved-state
    // handle.
    return newInstance(artistRepositoryProvider.get(), useCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call; the providers are stored as given and are queried only
   * when get() runs.
   */
  public static ArtistPlaylistsViewModel_Factory create(
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<PaginationUseCase<Playlist>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ArtistPlaylistsViewModel_Factory(artistRepositoryProvider, useCaseProvider, savedStateHandleProvider);
  }

  public static ArtistPlaylistsViewModel newInstance(ArtistRepository artistRepository,
      PaginationUseCase<Playlist> useCase, SavedStateHandle savedStateHandle) {
    return new ArtistPlaylistsViewModel(artistRepository, useCase, savedStateHandle);
  }
}
