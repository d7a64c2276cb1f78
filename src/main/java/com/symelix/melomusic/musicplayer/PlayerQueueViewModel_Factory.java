/*
 * Builds PlayerQueueViewModel instances for Dagger. The constructor keeps the two providers, and
 * each get call asks them for a MeloPlayingQueue and a DownloadTracker, then passes both to
 * newInstance. Whether view models share those objects depends on how the providers are scoped,
 * not on this class.
 */
package com.symelix.melomusic.musicplayer;

import com.symelix.melomusic.uamp.MeloPlayingQueue;
import com.symelix.melomusic.uamp.offline.DownloadTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerQueueViewModel_Factory implements Factory<PlayerQueueViewModel> {
  private final Provider<MeloPlayingQueue> playingQueueProvider;

  private final Provider<DownloadTracker> downloadTrackerProvider;

  public PlayerQueueViewModel_Factory(Provider<MeloPlayingQueue> playingQueueProvider,
      Provider<DownloadTracker> downloadTrackerProvider) {
    this.playingQueueProvider = playingQueueProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
  }

  @Override
  public PlayerQueueViewModel get() {
    return newInstance(playingQueueProvider.get(), downloadTrackerProvider.get());
  }

  public static PlayerQueueViewModel_Factory create(Provider<MeloPlayingQueue> playingQueueProvider,
      Provider<DownloadTracker> downloadTrackerProvider) {
    return new PlayerQueueViewModel_Factory(playingQueueProvider, downloadTrackerProvider);
  }

  /**
   * This static path builds the view model without providers, and get delegates here so both
   * routes construct it the same way.
   */
  public static PlayerQueueViewModel newInstance(MeloPlayingQueue playingQueue,
      DownloadTracker downloadTracker) {
    return new PlayerQueueViewModel(playingQueue, downloadTracker);
  }
}
