/*
 * Assembles AlbumMapper from four collaborators: DateUtils, SongMapper, ArtistMapper and
 * PriceMapper. create() stores a provider for each. get() resolves all four eagerly, in
 * declaration order, and passes them to newInstance(), which mirrors the constructor's parameter
 * order.
 */
package com.symelix.melomusic.core.network.mapper;

import com.valneria.common.android.DateUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumMapper_Factory implements Factory<AlbumMapper> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<SongMapper> songMapperProvider;

  // ArtistMapper in turn depends on AlbumMapper, so resolving this provider leads back toward
  // AlbumMapper.
  private final Provider<ArtistMapper> artistMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  public AlbumMapper_Factory(Provider<DateUtils> dateUtilsProvider,
      Provider<SongMapper> songMapperProvider, Provider<ArtistMapper> artistMapperProvider,
      Provider<PriceMapper> priceMapperProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.songMapperProvider = songMapperProvider;
    this.artistMapperProvider = artistMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public AlbumMapper get() {
    // Resolving ArtistMapper here ends only because ArtistMapper_Factory wraps its AlbumMapper
    // provider in a Lazy instead of calling it. If that wrapping became an eager get(), this call
    // would recurse without end.
    return newInstance(dateUtilsProvider.get(), songMapperProvider.get(), artistMapperProvider.get(), priceMapperProvider.get());
  }

  public static AlbumMapper_Factory create(Provider<DateUtils> dateUtilsProvider,
      Provider<SongMapper> songMapperProvider, Provider<ArtistMapper> artistMapperProvider,
      Provider<PriceMapper> priceMapperProvider) {
    return new AlbumMapper_Factory(dateUtilsProvider, songMapperProvider, artistMapperProvider, priceMapperProvider);
  }

  public static AlbumMapper newInstance(DateUtils dateUtils, SongMapper songMapper,
      ArtistMapper artistMapper, PriceMapper priceMapper) {
    return new AlbumMapper(dateUtils, songMapper, artistMapper, priceMapper);
  }
}
