/*
 * Builds AlbumDetailViewModel objects for Dagger from six dependencies: album, song and
 * downloaded-content repositories, the playing queue, the download tracker and the
 * SavedStateHandle. The constructor only stores one Provider for each dependency. Every get() call
 * pulls one value from each provider and forwards them to newInstance, which calls the view model
 * constructor. create is the static entry point that wraps the providers, and newInstance can be
 * called directly when the dependencies are already at hand.
 */
package com.symelix.melomusic.features.album;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.AlbumRepository;
import com.symelix.melomusic.core.data.DownloadedContentRepository;
import com.symelix.melomusic.core.data.SongRepository;
import com.symelix.melomusic.uamp.MeloPlayingQueue;
import com.symelix.melomusic.uamp.offline.DownloadTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlbumDetailViewModel_Factory implements Factory<AlbumDetailViewModel> {
  // The six provider fields line up one-to-one with the view model constructor's parameters. get
  // reads them in that same order.
  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<DownloadedContentRepository> downloadedContentRepositoryProvider;

  private final Provider<MeloPlayingQueue> playingQueueProvider;

  private final Provider<DownloadTracker> downloadTrackerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AlbumDetailViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<DownloadedContentRepository> downloadedContentRepositoryProvider,
      Provider<MeloPlayingQueue> playingQueueProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.songRepositoryProvider = songRepositoryProvider;
    this.downloadedContentRepositoryProvider = downloadedContentRepositoryProvider;
    this.playingQueueProvider = playingQueueProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AlbumDetailViewModel get() {
    // The values are fetched in constructor-argument order on every call. Whether repeated get
    // calls share repositories, the queue or the tracker depends on each provider's scope, not on
    // this class.
    return newInstance(albumRepositoryProvider.get(), songRepositoryProvider.get(), downloadedContentRepositoryProvider.get(), playingQueueProvider.get(), downloadTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static AlbumDetailViewModel_Factory create(
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<DownloadedContentRepository> downloadedContentRepositoryProvider,
      Provider<MeloPlayingQueue> playingQueueProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Nothing is resolved at this point; dependencies are first fetched when get runs.
    return new AlbumDetailViewModel_Factory(albumRepositoryProvider, songRepositoryProvider, downloadedContentRepositoryProvider, playingQueueProvider, downloadTrackerProvider, savedStateHandleProvider);
  }

  public static AlbumDetailViewModel newInstance(AlbumRepository albumRepository,
      SongRepository songRepository, DownloadedContentRepository downloadedContentRepository,
      MeloPlayingQueue playingQueue, DownloadTracker downloadTracker,
      SavedStateHandle savedStateHandle) {
    // Lets callers that already hold all six dependencies skip the providers entirely.
    return new AlbumDetailViewModel(albumRepository, songRepository, downloadedContentRepository, playingQueue, downloadTracker, savedStateHandle);
  }
}
