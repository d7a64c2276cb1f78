/*
 * Declares the single method through which a FavoriteSongsFragment instance receives its injected
 * dependencies.
 */
package com.symelix.melomusic.features.library.songs.favorite;

public interface FavoriteSongsFragment_GeneratedInjector {
  void injectFavoriteSongsFragment(FavoriteSongsFragment favoriteSongsFragment);
}
