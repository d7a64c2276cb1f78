/*
 * Declares the one method that injects dependencies into UserPlaylistDetailFragment.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail;

public interface UserPlaylistDetailFragment_GeneratedInjector {
  void injectUserPlaylistDetailFragment(UserPlaylistDetailFragment userPlaylistDetailFragment);
}
