/*
 * Entry point that lets Dagger fill in the dependencies of a LibraryDownloadFragment.
 */
package com.symelix.melomusic.features.library.download;

public interface LibraryDownloadFragment_GeneratedInjector {
  void injectLibraryDownloadFragment(LibraryDownloadFragment libraryDownloadFragment);
}
