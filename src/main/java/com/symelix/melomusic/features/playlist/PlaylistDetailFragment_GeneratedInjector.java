/*
 * Declares the hook through which the dependency graph fills a PlaylistDetailFragment's injected
 * fields.
 */
package com.symelix.melomusic.features.playlist;

public interface PlaylistDetailFragment_GeneratedInjector {
  void injectPlaylistDetailFragment(PlaylistDetailFragment playlistDetailFragment);
}
