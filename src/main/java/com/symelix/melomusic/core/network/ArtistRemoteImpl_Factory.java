/*
 * Builds ArtistRemoteImpl from an ArtistService plus artist, video and playlist mappers. Each get
 * call asks all four providers for a value in declaration order and passes the results straight to
 * newInstance, which calls the constructor in the same order. The factory keeps no other state, so
 * one instance can be shared and reused for every request.
 */
package com.symelix.melomusic.core.network;

import com.symelix.melomusic.core.network.mapper.ArtistMapper;
import com.symelix.melomusic.core.network.mapper.PlaylistMapper;
import com.symelix.melomusic.core.network.mapper.VideoMapper;
import com.symelix.melomusic.core.network.service.ArtistService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistRemoteImpl_Factory implements Factory<ArtistRemoteImpl> {
  private final Provider<ArtistService> artistServiceProvider;

  private final Provider<ArtistMapper> artistMapperProvider;

  private final Provider<VideoMapper> videoMapperProvider;

  private final Provider<PlaylistMapper> playlistMapperProvider;

  public ArtistRemoteImpl_Factory(Provider<ArtistService> artistServiceProvider,
      Provider<ArtistMapper> artistMapperProvider, Provider<VideoMapper> videoMapperProvider,
      Provider<PlaylistMapper> playlistMapperProvider) {
    this.artistServiceProvider = artistServiceProvider;
    this.artistMapperProvider = artistMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
    this.playlistMapperProvider = playlistMapperProvider;
  }

  @Override
  public ArtistRemoteImpl get() {
    // Nothing is cached here; whether the service and mappers are fresh or shared on each call is
    // decided by the providers handed to create.
    return newInstance(artistServiceProvider.get(), artistMapperProvider.get(), videoMapperProvider.get(), playlistMapperProvider.get());
  }

  public static ArtistRemoteImpl_Factory create(Provider<ArtistService> artistServiceProvider,
      Provider<ArtistMapper> artistMapperProvider, Provider<VideoMapper> videoMapperProvider,
      Provider<PlaylistMapper> playlistMapperProvider) {
    return new ArtistRemoteImpl_Factory(artistServiceProvider, artistMapperProvider, videoMapperProvider, playlistMapperProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build an ArtistRemoteImpl without going
   * through providers.
   */
  public static ArtistRemoteImpl newInstance(ArtistService artistService, ArtistMapper artistMapper,
      VideoMapper videoMapper, PlaylistMapper playlistMapper) {
    return new ArtistRemoteImpl(artistService, artistMapper, videoMapper, playlistMapper);
  }
}
