/*
 * Declares the single method through which a LibrarySongsFragment instance receives its injected
 * dependencies.
 */
package com.symelix.melomusic.features.library.songs;

public interface LibrarySongsFragment_GeneratedInjector {
  void injectLibrarySongsFragment(LibrarySongsFragment librarySongsFragment);
}
