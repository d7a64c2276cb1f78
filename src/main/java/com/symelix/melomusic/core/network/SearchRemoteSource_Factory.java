/*
 * Builds SearchRemoteSource objects from one SearchService and seven mappers, each of which comes
 * from its own Provider. The constructor only stores the eight providers. Every call to get() asks
 * each provider for a value and hands the eight results to newInstance, which runs the
 * SearchRemoteSource constructor. Nothing is cached here, so two get() calls give two separate
 * SearchRemoteSource objects. Whether those objects share the same service or mapper instances
 * depends on how each provider is bound.
 */
package com.symelix.melomusic.core.network;

import com.symelix.melomusic.core.network.mapper.AlbumCollectionMapper;
import com.symelix.melomusic.core.network.mapper.AlbumMapper;
import com.symelix.melomusic.core.network.mapper.ArtistMapper;
import com.symelix.melomusic.core.network.mapper.PlaylistMapper;
import com.symelix.melomusic.core.network.mapper.SearchResultMapper;
import com.symelix.melomusic.core.network.mapper.SongMapper;
import com.symelix.melomusic.core.network.mapper.VideoMapper;
import com.symelix.melomusic.core.network.service.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRemoteSource_Factory implements Factory<SearchRemoteSource> {
  /**
   * The providers are kept unresolved, so no dependency is built until get() runs; the field names
   * match the parameter names of newInstance.
   */
  private final Provider<SearchService> meloApiServiceProvider;

  private final Provider<SearchResultMapper> searchResultMapperProvider;

  private final Provider<SongMapper> songMapperProvider;

  private final Provider<ArtistMapper> artistMapperProvider;

  private final Provider<AlbumMapper> albumMapperProvider;

  private final Provider<PlaylistMapper> playlistMapperProvider;

  private final Provider<VideoMapper> videoMapperProvider;

  private final Provider<AlbumCollectionMapper> collectionMapperProvider;

  /**
   * Only stores the providers and resolves none of them, so building this factory never triggers
   * construction of a service or mapper.
   */
  public SearchRemoteSource_Factory(Provider<SearchService> meloApiServiceProvider,
      Provider<SearchResultMapper> searchResultMapperProvider,
      Provider<SongMapper> songMapperProvider, Provider<ArtistMapper> artistMapperProvider,
      Provider<AlbumMapper> albumMapperProvider, Provider<PlaylistMapper> playlistMapperProvider,
      Provider<VideoMapper> videoMapperProvider,
      Provider<AlbumCollectionMapper> collectionMapperProvider) {
    this.meloApiServiceProvider = meloApiServiceProvider;
    this.searchResultMapperProvider = searchResultMapperProvider;
    this.songMapperProvider = songMapperProvider;
    this.artistMapperProvider = artistMapperProvider;
    this.albumMapperProvider = albumMapperProvider;
    this.playlistMapperProvider = playlistMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
    this.collectionMapperProvider = collectionMapperProvider;
  }

  @Override
  public SearchRemoteSource get() {
    // Java evaluates arguments left to right, so the service provider is asked first and the
    // collection mapper provider last. If any provider throws, get() fails before a
    // SearchRemoteSource is created.
    return newInstance(meloApiServiceProvider.get(), searchResultMapperProvider.get(), songMapperProvider.get(), artistMapperProvider.get(), albumMapperProvider.get(), playlistMapperProvider.get(), videoMapperProvider.get(), collectionMapperProvider.get());
  }

  /**
   * Has the same effect as the public constructor: it stores the eight providers and resolves
   * nothing.
   */
  public static SearchRemoteSource_Factory create(
      Provider<SearchService> meloApiServiceProvider,
      Provider<SearchResultMapper> searchResultMapperProvider,
      Provider<SongMapper> songMapperProvider, Provider<ArtistMapper> artistMapperProvider,
      Provider<AlbumMapper> albumMapperProvider, Provider<PlaylistMapper> playlistMapperProvider,
      Provider<VideoMapper> videoMapperProvider,
      Provider<AlbumCollectionMapper> collectionMapperProvider) {
    return new SearchRemoteSource_Factory(meloApiServiceProvider, searchResultMapperProvider, songMapperProvider, artistMapperProvider, albumMapperProvider, playlistMapperProvider, videoMapperProvider, collectionMapperProvider);
  }

  /**
   * Builds a SearchRemoteSource from values that are already resolved. get() also goes through
   * this method, so both routes pass the eight arguments in the same order.
   */
  public static SearchRemoteSource newInstance(SearchService meloApiService,
      SearchResultMapper searchResultMapper, SongMapper songMapper, ArtistMapper artistMapper,
      AlbumMapper albumMapper, PlaylistMapper playlistMapper, VideoMapper videoMapper,
      AlbumCollectionMapper collectionMapper) {
    return new SearchRemoteSource(meloApiService, searchResultMapper, songMapper, artistMapper, albumMapper, playlistMapper, videoMapper, collectionMapper);
  }
}
