/*
 * Declares the single method through which a component injects a VideoListFragment.
 */
package com.symelix.melomusic.features.video;

public interface VideoListFragment_GeneratedInjector {
  void injectVideoListFragment(VideoListFragment videoListFragment);
}
