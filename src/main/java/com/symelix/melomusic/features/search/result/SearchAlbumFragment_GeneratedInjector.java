/*
 * Declares the method Hilt uses to inject dependencies into SearchAlbumFragment.
 */
package com.symelix.melomusic.features.search.result;

public interface SearchAlbumFragment_GeneratedInjector {
  void injectSearchAlbumFragment(SearchAlbumFragment searchAlbumFragment);
}
