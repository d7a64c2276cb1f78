/*
 * Builds VideoMapper instances from an ArtistMapper and a SongMapper supplied by providers. Each
 * get() queries the artist provider, then the song provider, and passes both to newInstance, which
 * calls the constructor directly. create() wraps the two providers in a new factory each time it
 * is called.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoMapper_Factory implements Factory<VideoMapper> {
  private final Provider<ArtistMapper> artistMapperProvider;

  private final Provider<SongMapper> songMapperProvider;

  public VideoMapper_Factory(Provider<ArtistMapper> artistMapperProvider,
      Provider<SongMapper> songMapperProvider) {
    this.artistMapperProvider = artistMapperProvider;
    this.songMapperProvider = songMapperProvider;
  }

  @Override
  public VideoMapper get() {
    return newInstance(artistMapperProvider.get(), songMapperProvider.get());
  }

  public static VideoMapper_Factory create(Provider<ArtistMapper> artistMapperProvider,
      Provider<SongMapper> songMapperProvider) {
    return new VideoMapper_Factory(artistMapperProvider, songMapperProvider);
  }

  public static VideoMapper newInstance(ArtistMapper artistMapper, SongMapper songMapper) {
    return new VideoMapper(artistMapper, songMapper);
  }
}
