/*
 * Builds SongMenuViewModel objects for Dagger. The factory stores one Provider for each
 * constructor dependency: the song repository, the playlist repository and the SavedStateHandle.
 * Each get() call takes a value from all three providers and passes them to newInstance. The
 * static create method wraps the providers without fetching anything, and newInstance lets code
 * that already holds the dependencies build the view model directly.
 */
package com.symelix.melomusic.features;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.PlaylistRepository;
import com.symelix.melomusic.core.data.SongRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SongMenuViewModel_Factory implements Factory<SongMenuViewModel> {
  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SongMenuViewModel_Factory(Provider<SongRepository> songRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SongMenuViewModel get() {
    // The providers are asked in the same order the constructor takes its arguments. Each
    // provider's own scope decides whether repeated calls share a repository or SavedStateHandle.
    return newInstance(songRepositoryProvider.get(), playlistRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SongMenuViewModel_Factory create(
      Provider<SongRepository> songRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SongMenuViewModel_Factory(songRepositoryProvider, playlistRepositoryProvider, savedStateHandleProvider);
  }

  public static SongMenuViewModel newInstance(SongRepository songRepository,
      PlaylistRepository playlistRepository, SavedStateHandle savedStateHandle) {
    return new SongMenuViewModel(songRepository, playlistRepository, savedStateHandle);
  }
}
