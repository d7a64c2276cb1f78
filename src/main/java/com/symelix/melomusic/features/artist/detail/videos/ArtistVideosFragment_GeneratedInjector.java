/*
 * Declares the method a Hilt component implements to fill an ArtistVideosFragment's injected
 * fields.
 */
package com.symelix.melomusic.features.artist.detail.videos;

public interface ArtistVideosFragment_GeneratedInjector {
  void injectArtistVideosFragment(ArtistVideosFragment artistVideosFragment);
}
