/*
 * Declares the method a Hilt component implements to fill an ArtistSongsFragment's injected
 * fields.
 */
package com.symelix.melomusic.features.artist.detail.songs;

public interface ArtistSongsFragment_GeneratedInjector {
  void injectArtistSongsFragment(ArtistSongsFragment artistSongsFragment);
}
