/*
 * Declares the hook through which Dagger fills a PlaybackFragment's fields.
 */
package com.symelix.melomusic.uamp;

public interface PlaybackFragment_GeneratedInjector {
  void injectPlaybackFragment(PlaybackFragment playbackFragment);
}
