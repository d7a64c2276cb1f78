/*
 * Builds ArtistMapper with SongMapper, AlbumMapper, VideoMapper and PlaylistMapper held behind
 * Lazy handles rather than resolved objects. create() stores the four providers. get() wraps each
 * one with DoubleCheck.lazy and passes the handles to newInstance(). No collaborator is created
 * until the mapper first asks for it.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtistMapper_Factory implements Factory<ArtistMapper> {
  private final Provider<SongMapper> songMapperProvider;

  private final Provider<AlbumMapper> albumMapperProvider;

  private final Provider<VideoMapper> videoMapperProvider;

  private final Provider<PlaylistMapper> playlistMapperProvider;

  public ArtistMapper_Factory(Provider<SongMapper> songMapperProvider,
      Provider<AlbumMapper> albumMapperProvider, Provider<VideoMapper> videoMapperProvider,
      Provider<PlaylistMapper> playlistMapperProvider) {
    this.songMapperProvider = songMapperProvider;
    this.albumMapperProvider = albumMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
    this.playlistMapperProvider = playlistMapperProvider;
  }

  @Override
  public ArtistMapper get() {
    // Deferral breaks the cycle with AlbumMapper. AlbumMapper_Factory.get() calls
    // artistMapperProvider.get(), which reaches this method. Here albumMapperProvider is only
    // wrapped, not called, so construction returns. Each Lazy calls its provider at most once, on
    // its first get(), then returns the cached object from then on.
    return newInstance(DoubleCheck.lazy(songMapperProvider), DoubleCheck.lazy(albumMapperProvider), DoubleCheck.lazy(videoMapperProvider), DoubleCheck.lazy(playlistMapperProvider));
  }

  public static ArtistMapper_Factory create(Provider<SongMapper> songMapperProvider,
      Provider<AlbumMapper> albumMapperProvider, Provider<VideoMapper> videoMapperProvider,
      Provider<PlaylistMapper> playlistMapperProvider) {
    return new ArtistMapper_Factory(songMapperProvider, albumMapperProvider, videoMapperProvider, playlistMapperProvider);
  }

  // Direct callers must supply Lazy handles themselves. Passing already-resolved objects is not
  // possible through this signature.
  public static ArtistMapper newInstance(Lazy<SongMapper> songMapper, Lazy<AlbumMapper> albumMapper,
      Lazy<VideoMapper> videoMapper, Lazy<PlaylistMapper> playlistMapper) {
    return new ArtistMapper(songMapper, albumMapper, videoMapper, playlistMapper);
  }
}
