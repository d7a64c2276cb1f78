/*
 * Declares the one method that injects dependencies into AddSongsFragment.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail.addsongs;

public interface AddSongsFragment_GeneratedInjector {
  void injectAddSongsFragment(AddSongsFragment addSongsFragment);
}
