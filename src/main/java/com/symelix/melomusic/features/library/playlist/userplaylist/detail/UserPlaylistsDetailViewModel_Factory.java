/*
 * Builds UserPlaylistsDetailViewModel instances for Dagger from three providers: a
 * PlaylistRepository, a DownloadTracker and a SavedStateHandle. get() resolves all three and
 * forwards them to newInstance, which calls the constructor with the arguments in that same order.
 * create() only stores the providers in a new factory, and nothing is resolved until get() runs.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.PlaylistRepository;
import com.symelix.melomusic.uamp.offline.DownloadTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPlaylistsDetailViewModel_Factory implements Factory<UserPlaylistsDetailViewModel> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<DownloadTracker> downloadTrackerProvider;

  // Supplies the saved state that becomes the constructor's third argument.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UserPlaylistsDetailViewModel_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserPlaylistsDetailViewModel get() {
    // Resolves each provider in constructor order on every call, so each call returns a new view
    // model.
    return newInstance(playlistRepositoryProvider.get(), downloadTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static UserPlaylistsDetailViewModel_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserPlaylistsDetailViewModel_Factory(playlistRepositoryProvider, downloadTrackerProvider, savedStateHandleProvider);
  }

  // Lets callers that already hold all three dependencies build the view model without providers.
  public static UserPlaylistsDetailViewModel newInstance(PlaylistRepository playlistRepository,
      DownloadTracker downloadTracker, SavedStateHandle savedStateHandle) {
    return new UserPlaylistsDetailViewModel(playlistRepository, downloadTracker, savedStateHandle);
  }
}
