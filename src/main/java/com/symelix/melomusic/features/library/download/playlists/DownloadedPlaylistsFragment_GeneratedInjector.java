/*
 * Declares a single method that takes a DownloadedPlaylistsFragment and injects its dependencies.
 */
package com.symelix.melomusic.features.library.download.playlists;

public interface DownloadedPlaylistsFragment_GeneratedInjector {
  void injectDownloadedPlaylistsFragment(DownloadedPlaylistsFragment downloadedPlaylistsFragment);
}
