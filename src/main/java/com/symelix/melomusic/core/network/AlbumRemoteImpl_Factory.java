/*
 * Builds AlbumRemoteImpl from an AlbumService and three mappers, resolving each from its provider
 * on every get call. Two of the four providers have the same AlbumMapper type, and create and the
 * constructor take them in a fixed order: mapperProvider second, albumMapperProvider third.
 * Swapping them still compiles because the types match, so their order must stay aligned with the
 * AlbumRemoteImpl constructor call in newInstance.
 */
package com.symelix.melomusic.core.network;

import com.symelix.melomusic.core.network.mapper.AlbumCollectionMapper;
import com.symelix.melomusic.core.network.mapper.AlbumMapper;
import com.symelix.melomusic.core.network.service.AlbumService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumRemoteImpl_Factory implements Factory<AlbumRemoteImpl> {
  private final Provider<AlbumService> albumServiceProvider;

  private final Provider<AlbumMapper> mapperProvider;

  /**
   * This has the same type as mapperProvider, but the two are held separately and passed in
   * separate positions, so they may come from distinct bindings or the same one.
   */
  private final Provider<AlbumMapper> albumMapperProvider;

  private final Provider<AlbumCollectionMapper> albumCollectionMapperProvider;

  public AlbumRemoteImpl_Factory(Provider<AlbumService> albumServiceProvider,
      Provider<AlbumMapper> mapperProvider, Provider<AlbumMapper> albumMapperProvider,
      Provider<AlbumCollectionMapper> albumCollectionMapperProvider) {
    this.albumServiceProvider = albumServiceProvider;
    this.mapperProvider = mapperProvider;
    this.albumMapperProvider = albumMapperProvider;
    this.albumCollectionMapperProvider = albumCollectionMapperProvider;
  }

  @Override
  public AlbumRemoteImpl get() {
    return newInstance(albumServiceProvider.get(), mapperProvider.get(), albumMapperProvider.get(), albumCollectionMapperProvider.get());
  }

  public static AlbumRemoteImpl_Factory create(Provider<AlbumService> albumServiceProvider,
      Provider<AlbumMapper> mapperProvider, Provider<AlbumMapper> albumMapperProvider,
      Provider<AlbumCollectionMapper> albumCollectionMapperProvider) {
    return new AlbumRemoteImpl_Factory(albumServiceProvider, mapperProvider, albumMapperProvider, albumCollectionMapperProvider);
  }

  public static AlbumRemoteImpl newInstance(AlbumService albumService, AlbumMapper mapper,
      AlbumMapper albumMapper, AlbumCollectionMapper albumCollectionMapper) {
    return new AlbumRemoteImpl(albumService, mapper, albumMapper, albumCollectionMapper);
  }
}
