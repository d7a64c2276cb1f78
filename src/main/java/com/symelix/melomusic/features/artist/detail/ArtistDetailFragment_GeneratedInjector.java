package com.symelix.melomusic.features.artist.detail;

/**
 * Implementations fill the injected members of the passed ArtistDetailFragment.
 */
public interface ArtistDetailFragment_GeneratedInjector {
  void injectArtistDetailFragment(ArtistDetailFragment artistDetailFragment);
}
