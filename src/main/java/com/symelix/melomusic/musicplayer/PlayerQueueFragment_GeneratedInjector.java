/*
 * Lets a dependency component fill the injected members of an existing PlayerQueueFragment.
 */
package com.symelix.melomusic.musicplayer;

public interface PlayerQueueFragment_GeneratedInjector {
  void injectPlayerQueueFragment(PlayerQueueFragment playerQueueFragment);
}
