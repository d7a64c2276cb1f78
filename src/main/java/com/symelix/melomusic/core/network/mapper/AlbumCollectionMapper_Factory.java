/*
 * Creates AlbumCollectionMapper objects, each given an AlbumMapper. get() resolves the AlbumMapper
 * provider and passes it to newInstance(), which direct callers can also use.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumCollectionMapper_Factory implements Factory<AlbumCollectionMapper> {
  private final Provider<AlbumMapper> albumMapperProvider;

  public AlbumCollectionMapper_Factory(Provider<AlbumMapper> albumMapperProvider) {
    this.albumMapperProvider = albumMapperProvider;
  }

  @Override
  public AlbumCollectionMapper get() {
    // Resolving an AlbumMapper here runs its own dependency chain, which includes ArtistMapper,
    // each time this get() is called.
    return newInstance(albumMapperProvider.get());
  }

  public static AlbumCollectionMapper_Factory create(Provider<AlbumMapper> albumMapperProvider) {
    return new AlbumCollectionMapper_Factory(albumMapperProvider);
  }

  public static AlbumCollectionMapper newInstance(AlbumMapper albumMapper) {
    return new AlbumCollectionMapper(albumMapper);
  }
}
