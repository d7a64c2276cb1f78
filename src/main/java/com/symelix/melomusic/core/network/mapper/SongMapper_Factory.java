/*
 * Builds SongMapper instances from two injected providers, one for ArtistMapper and one for
 * PriceMapper. Each get() asks both providers again, artist first and price second, and passes the
 * results to newInstance. Whether the mappers are shared therefore depends on how the providers
 * themselves are scoped.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongMapper_Factory implements Factory<SongMapper> {
  private final Provider<ArtistMapper> artistMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  public SongMapper_Factory(Provider<ArtistMapper> artistMapperProvider,
      Provider<PriceMapper> priceMapperProvider) {
    this.artistMapperProvider = artistMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public SongMapper get() {
    return newInstance(artistMapperProvider.get(), priceMapperProvider.get());
  }

  public static SongMapper_Factory create(Provider<ArtistMapper> artistMapperProvider,
      Provider<PriceMapper> priceMapperProvider) {
    return new SongMapper_Factory(artistMapperProvider, priceMapperProvider);
  }

  /**
   * Lets a caller that already holds both mappers build a SongMapper without going through
   * providers.
   */
  public static SongMapper newInstance(ArtistMapper artistMapper, PriceMapper priceMapper) {
    return new SongMapper(artistMapper, priceMapper);
  }
}
