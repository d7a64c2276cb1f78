/*
 * Declares the method Hilt uses to inject dependencies into SearchArtistFragment.
 */
package com.symelix.melomusic.features.search.result;

public interface SearchArtistFragment_GeneratedInjector {
  void injectSearchArtistFragment(SearchArtistFragment searchArtistFragment);
}
