/*
 * Declares the one method that injects dependencies into CreatePlaylistFragment.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.create;

public interface CreatePlaylistFragment_GeneratedInjector {
  void injectCreatePlaylistFragment(CreatePlaylistFragment createPlaylistFragment);
}
