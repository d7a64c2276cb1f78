/*
 * Assembles SearchResultMapper from six collaborators: song, artist, album, playlist, video and
 * album-collection mappers. create() stores a provider for each. get() resolves all six eagerly
 * and passes them to newInstance() in constructor order. Unlike ArtistMapper_Factory, nothing here
 * is wrapped in Lazy, so every collaborator is built before the result mapper exists.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultMapper_Factory implements Factory<SearchResultMapper> {
  private final Provider<SongMapper> songMapperProvider;

  private final Provider<ArtistMapper> artistMapperProvider;

  private final Provider<AlbumMapper> albumMapperProvider;

  private final Provider<PlaylistMapper> playlistMapperProvider;

  private final Provider<VideoMapper> videoMapperProvider;

  // Holds AlbumCollectionMapper despite the shorter field name. Resolving it builds another
  // AlbumMapper through AlbumCollectionMapper_Factory.
  private final Provider<AlbumCollectionMapper> collectionMapperProvider;

  public SearchResultMapper_Factory(Provider<SongMapper> songMapperProvider,
      Provider<ArtistMapper> artistMapperProvider, Provider<AlbumMapper> albumMapperProvider,
      Provider<PlaylistMapper> playlistMapperProvider, Provider<VideoMapper> videoMapperProvider,
      Provider<AlbumCollectionMapper> collectionMapperProvider) {
    this.songMapperProvider = songMapperProvider;
    this.artistMapperProvider = artistMapperProvider;
    this.albumMapperProvider = albumMapperProvider;
    this.playlistMapperProvider = playlistMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
    this.collectionMapperProvider = collectionMapperProvider;
  }

  @Override
  public SearchResultMapper get() {
    // Order of resolution is song, artist, album, playlist, video, collection. For example, the
    // artist step constructs ArtistMapper only with Lazy handles, while the album step resolves a
    // SongMapper, an ArtistMapper and more inside AlbumMapper_Factory. So one call can create
    // several mappers of the same type unless their bindings are scoped elsewhere. An exception
    // from any provider aborts the whole call.
    return newInstance(songMapperProvider.get(), artistMapperProvider.get(), albumMapperProvider.get(), playlistMapperProvider.get(), videoMapperProvider.get(), collectionMapperProvider.get());
  }

  public static SearchResultMapper_Factory create(Provider<SongMapper> songMapperProvider,
      Provider<ArtistMapper> artistMapperProvider, Provider<AlbumMapper> albumMapperProvider,
      Provider<PlaylistMapper> playlistMapperProvider, Provider<VideoMapper> videoMapperProvider,
      Provider<AlbumCollectionMapper> collectionMapperProvider) {
    return new SearchResultMapper_Factory(songMapperProvider, artistMapperProvider, albumMapperProvider, playlistMapperProvider, videoMapperProvider, collectionMapperProvider);
  }

  // Every parameter has a distinct type, so passing arguments out of order fails to compile
  // instead of crossing wires.
  public static SearchResultMapper newInstance(SongMapper songMapper, ArtistMapper artistMapper,
      AlbumMapper albumMapper, PlaylistMapper playlistMapper, VideoMapper videoMapper,
      AlbumCollectionMapper collectionMapper) {
    return new SearchResultMapper(songMapper, artistMapper, albumMapper, playlistMapper, videoMapper, collectionMapper);
  }
}
