/*
 * Declares a single method that takes a FollowedPlaylistFragment and injects its dependencies.
 */
package com.symelix.melomusic.features.library.playlist.followedplaylist;

public interface FollowedPlaylistFragment_GeneratedInjector {
  void injectFollowedPlaylistFragment(FollowedPlaylistFragment followedPlaylistFragment);
}
