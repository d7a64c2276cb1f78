/*
 * Entry point that lets Dagger fill in the dependencies of a LibraryAlbumsFragment.
 */
package com.symelix.melomusic.features.library.album;

public interface LibraryAlbumsFragment_GeneratedInjector {
  void injectLibraryAlbumsFragment(LibraryAlbumsFragment libraryAlbumsFragment);
}
