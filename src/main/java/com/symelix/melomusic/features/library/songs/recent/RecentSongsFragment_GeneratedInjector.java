/*
 * Declares the single method through which a RecentSongsFragment instance receives its injected
 * dependencies.
 */
package com.symelix.melomusic.features.library.songs.recent;

public interface RecentSongsFragment_GeneratedInjector {
  void injectRecentSongsFragment(RecentSongsFragment recentSongsFragment);
}
