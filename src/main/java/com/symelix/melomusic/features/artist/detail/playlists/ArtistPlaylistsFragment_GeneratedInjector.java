/*
 * Declares one method that injects dependencies into an ArtistPlaylistsFragment.
 */
package com.symelix.melomusic.features.artist.detail.playlists;

public interface ArtistPlaylistsFragment_GeneratedInjector {
  void injectArtistPlaylistsFragment(ArtistPlaylistsFragment artistPlaylistsFragment);
}
