/*
 * Declares the method Hilt uses to inject dependencies into SearchPlaylistFragment.
 */
package com.symelix.melomusic.features.search.result;

public interface SearchPlaylistFragment_GeneratedInjector {
  void injectSearchPlaylistFragment(SearchPlaylistFragment searchPlaylistFragment);
}
