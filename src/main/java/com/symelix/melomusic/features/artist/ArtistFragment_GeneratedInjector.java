/*
 * Declares one method that injects dependencies into an ArtistFragment instance.
 */
package com.symelix.melomusic.features.artist;

public interface ArtistFragment_GeneratedInjector {
  void injectArtistFragment(ArtistFragment artistFragment);
}
