/*
 * Declares the method Hilt uses to inject dependencies into SearchSongFragment.
 */
package com.symelix.melomusic.features.search.result;

public interface SearchSongFragment_GeneratedInjector {
  void injectSearchSongFragment(SearchSongFragment searchSongFragment);
}
