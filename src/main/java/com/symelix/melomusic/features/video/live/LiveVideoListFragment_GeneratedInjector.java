/*
 * Declares the single method through which a component injects a LiveVideoListFragment.
 */
package com.symelix.melomusic.features.video.live;

public interface LiveVideoListFragment_GeneratedInjector {
  void injectLiveVideoListFragment(LiveVideoListFragment liveVideoListFragment);
}
