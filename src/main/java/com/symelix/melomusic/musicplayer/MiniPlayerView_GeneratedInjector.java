/*
 * Lets a dependency component fill the injected members of an existing MiniPlayerView.
 */
package com.symelix.melomusic.musicplayer;

public interface MiniPlayerView_GeneratedInjector {
  void injectMiniPlayerView(MiniPlayerView miniPlayerView);
}
