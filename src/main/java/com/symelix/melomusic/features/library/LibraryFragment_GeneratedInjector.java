/*
 * Entry point that lets Dagger fill in the dependencies of a LibraryFragment.
 */
package com.symelix.melomusic.features.library;

public interface LibraryFragment_GeneratedInjector {
  void injectLibraryFragment(LibraryFragment libraryFragment);
}
