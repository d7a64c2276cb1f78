/*
 * Entry point that lets Dagger fill in the dependencies of a FavoriteAlbumsFragment.
 */
package com.symelix.melomusic.features.library.album.favorite;

public interface FavoriteAlbumsFragment_GeneratedInjector {
  void injectFavoriteAlbumsFragment(FavoriteAlbumsFragment favoriteAlbumsFragment);
}
