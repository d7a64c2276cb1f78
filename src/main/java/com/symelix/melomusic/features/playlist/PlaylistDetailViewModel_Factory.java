/*
 * Builds PlaylistDetailViewModel instances for the dependency graph. The constructor stores four
 * providers, and each get() asks every provider for one value: playlist repository,
 * downloaded-content repository, download tracker, then saved state handle. It passes them to
 * newInstance, which calls the view model constructor. create() is a static shorthand for the
 * constructor.
 */
package com.symelix.melomusic.features.playlist;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.DownloadedContentRepository;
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
public final class PlaylistDetailViewModel_Factory implements Factory<PlaylistDetailViewModel> {
  // Providers rather than instances are held, so the values are obtained at each get() and not
  // when the factory is built.
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<DownloadedContentRepository> downloadedContentRepositoryProvider;

  private final Provider<DownloadTracker> downloadTrackerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlaylistDetailViewModel_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<DownloadedContentRepository> downloadedContentRepositoryProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.downloadedContentRepositoryProvider = downloadedContentRepositoryProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlaylistDetailViewModel get() {
    // Arguments are evaluated left to right; if an earlier provider throws, the later ones are
    // never queried and no view model is created.
    return newInstance(playlistRepositoryProvider.get(), downloadedContentRepositoryProvider.get(), downloadTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static PlaylistDetailViewModel_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<DownloadedContentRepository> downloadedContentRepositoryProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlaylistDetailViewModel_Factory(playlistRepositoryProvider, downloadedContentRepositoryProvider, downloadTrackerProvider, savedStateHandleProvider);
  }

  // This is the direct construction path without providers. Its parameter order mirrors the
  // PlaylistDetailViewModel constructor, so a new dependency means changing this signature, get(),
  // create() and the fields together.
  public static PlaylistDetailViewModel newInstance(PlaylistRepository playlistRepository,
      DownloadedContentRepository downloadedContentRepository, DownloadTracker downloadTracker,
      SavedStateHandle savedStateHandle) {
    return new PlaylistDetailViewModel(playlistRepository, downloadedContentRepository, downloadTracker, savedStateHandle);
  }
}
