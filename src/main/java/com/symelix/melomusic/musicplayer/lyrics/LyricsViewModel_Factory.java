/*
 * Builds LyricsViewModel instances for Dagger. The constructor keeps providers for a
 * LyricDownloader and a MeloPlayingQueue, and each get call asks both for a value and passes them,
 * downloader first, to newInstance. Whether instances share these objects depends on how the
 * providers are scoped.
 */
package com.symelix.melomusic.musicplayer.lyrics;

import com.symelix.melomusic.uamp.MeloPlayingQueue;
import com.symelix.melomusic.util.LyricDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LyricsViewModel_Factory implements Factory<LyricsViewModel> {
  private final Provider<LyricDownloader> lyricsDownloaderProvider;

  private final Provider<MeloPlayingQueue> playingQueueProvider;

  public LyricsViewModel_Factory(Provider<LyricDownloader> lyricsDownloaderProvider,
      Provider<MeloPlayingQueue> playingQueueProvider) {
    this.lyricsDownloaderProvider = lyricsDownloaderProvider;
    this.playingQueueProvider = playingQueueProvider;
  }

  @Override
  public LyricsViewModel get() {
    return newInstance(lyricsDownloaderProvider.get(), playingQueueProvider.get());
  }

  public static LyricsViewModel_Factory create(
      Provider<LyricDownloader> lyricsDownloaderProvider,
      Provider<MeloPlayingQueue> playingQueueProvider) {
    return new LyricsViewModel_Factory(lyricsDownloaderProvider, playingQueueProvider);
  }

  /**
   * This static path constructs the view model directly, and get delegates here so the provider
   * route and the direct route build it the same way.
   */
  public static LyricsViewModel newInstance(LyricDownloader lyricsDownloader,
      MeloPlayingQueue meloPlayingQueue) {
    return new LyricsViewModel(lyricsDownloader, meloPlayingQueue);
  }
}
