/*
 * Declares the hook through which Dagger fills a PlaybackService's fields.
 */
package com.symelix.melomusic.uamp;

public interface PlaybackService_GeneratedInjector {
  void injectPlaybackService(PlaybackService playbackService);
}
