/*
 * Declares the one method a component uses to set GenreAlbumsFragment's injected fields.
 */
package com.symelix.melomusic.features.genre.albums;

public interface GenreAlbumsFragment_GeneratedInjector {
  void injectGenreAlbumsFragment(GenreAlbumsFragment genreAlbumsFragment);
}
