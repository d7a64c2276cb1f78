/*
 * Declares the one method a component uses to set GenreArtistFragment's injected fields.
 */
package com.symelix.melomusic.features.genre.artists;

public interface GenreArtistFragment_GeneratedInjector {
  void injectGenreArtistFragment(GenreArtistFragment genreArtistFragment);
}
