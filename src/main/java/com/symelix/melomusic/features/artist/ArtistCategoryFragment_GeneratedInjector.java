/*
 * Declares one method that injects dependencies into an ArtistCategoryFragment.
 */
package com.symelix.melomusic.features.artist;

public interface ArtistCategoryFragment_GeneratedInjector {
  void injectArtistCategoryFragment(ArtistCategoryFragment artistCategoryFragment);
}
