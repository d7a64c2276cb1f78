/*
 * Declares the one method a component uses to set GenreDetailFragment's injected fields.
 */
package com.symelix.melomusic.features.genre;

public interface GenreDetailFragment_GeneratedInjector {
  void injectGenreDetailFragment(GenreDetailFragment genreDetailFragment);
}
