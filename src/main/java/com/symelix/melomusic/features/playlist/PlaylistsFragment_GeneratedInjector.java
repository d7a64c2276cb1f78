/*
 * Declares the hook through which the dependency graph fills a PlaylistsFragment's injected
 * fields.
 */
package com.symelix.melomusic.features.playlist;

public interface PlaylistsFragment_GeneratedInjector {
  void injectPlaylistsFragment(PlaylistsFragment playlistsFragment);
}
