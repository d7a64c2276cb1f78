/*
 * Declares one method that injects dependencies into an ArtistAlbumsFragment.
 */
package com.symelix.melomusic.features.artist.detail.albums;

public interface ArtistAlbumsFragment_GeneratedInjector {
  void injectArtistAlbumsFragment(ArtistAlbumsFragment artistAlbumsFragment);
}
