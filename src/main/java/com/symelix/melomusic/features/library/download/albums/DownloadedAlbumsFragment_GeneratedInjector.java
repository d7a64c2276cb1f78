/*
 * Declares a single method that takes a DownloadedAlbumsFragment and injects its dependencies.
 */
package com.symelix.melomusic.features.library.download.albums;

public interface DownloadedAlbumsFragment_GeneratedInjector {
  void injectDownloadedAlbumsFragment(DownloadedAlbumsFragment downloadedAlbumsFragment);
}
