/*
 * Builds GenreMapper from an AlbumMapper and an ArtistMapper. create() stores both providers.
 * get() resolves them eagerly, album first, and passes them to newInstance().
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenreMapper_Factory implements Factory<GenreMapper> {
  private final Provider<AlbumMapper> albumMapperProvider;

  private final Provider<ArtistMapper> artistMapperProvider;

  public GenreMapper_Factory(Provider<AlbumMapper> albumMapperProvider,
      Provider<ArtistMapper> artistMapperProvider) {
    this.albumMapperProvider = albumMapperProvider;
    this.artistMapperProvider = artistMapperProvider;
  }

  @Override
  public GenreMapper get() {
    // Each resolution runs its own chain. AlbumMapper's construction also resolves an
    // ArtistMapper, separate from the one passed here unless its binding is scoped elsewhere.
    return newInstance(albumMapperProvider.get(), artistMapperProvider.get());
  }

  public static GenreMapper_Factory create(Provider<AlbumMapper> albumMapperProvider,
      Provider<ArtistMapper> artistMapperProvider) {
    return new GenreMapper_Factory(albumMapperProvider, artistMapperProvider);
  }

  public static GenreMapper newInstance(AlbumMapper albumMapper, ArtistMapper artistMapper) {
    return new GenreMapper(albumMapper, artistMapper);
  }
}
