/*
 * Declares a single method that takes a UserPlaylistsFragment and injects its dependencies.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist;

public interface UserPlaylistsFragment_GeneratedInjector {
  void injectUserPlaylistsFragment(UserPlaylistsFragment userPlaylistsFragment);
}
