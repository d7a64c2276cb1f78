/*
 * Builds AddSongsViewModel instances for Dagger from five providers: song, search and playlist
 * repositories, a PaginationUseCase of Song and a SavedStateHandle. create() stores the providers
 * in a new factory. get() resolves each one and passes the results to newInstance, which calls the
 * constructor with the arguments in that order. Code that already holds all five dependencies can
 * call newInstance directly.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail.addsongs;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.PlaylistRepository;
import com.symelix.melomusic.core.data.SearchRepository;
import com.symelix.melomusic.core.data.SongRepository;
import com.symelix.melomusic.core.model.Song;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddSongsViewModel_Factory implements Factory<AddSongsViewModel> {
  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  // Keeps the full generic type, so Dagger looks up a binding for PaginationUseCase of Song and
  // not for another element type.
  private final Provider<PaginationUseCase<Song>> useCaseProvider;

  // Supplies the saved state that becomes the constructor's last argument.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddSongsViewModel_Factory(Provider<SongRepository> songRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<PaginationUseCase<Song>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddSongsViewModel get() {
    // Every call resolves all five providers and builds a new view model, calling get() on them in
    // the constructor's parameter order.
    return newInstance(songRepositoryProvider.get(), searchRepositoryProvider.get(), playlistRepositoryProvider.get(), useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static AddSongsViewModel_Factory create(Provider<SongRepository> songRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<PaginationUseCase<Song>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddSongsViewModel_Factory(songRepositoryProvider, searchRepositoryProvider, playlistRepositoryProvider, useCaseProvider, savedStateHandleProvider);
  }

  // Takes already resolved dependencies, bypasses the providers, and keeps the constructor's
  // parameter order.
  public static AddSongsViewModel newInstance(SongRepository songRepository,
      SearchRepository searchRepository, PlaylistRepository playlistRepository,
      PaginationUseCase<Song> useCase, SavedStateHandle savedStateHandle) {
    return new AddSongsViewModel(songRepository, searchRepository, playlistRepository, useCase, savedStateHandle);
  }
}
