/*
 * Declares the single method through which a component injects a VideoPlaylistFragment.
 */
package com.symelix.melomusic.features.video;

public interface VideoPlaylistFragment_GeneratedInjector {
  void injectVideoPlaylistFragment(VideoPlaylistFragment videoPlaylistFragment);
}
