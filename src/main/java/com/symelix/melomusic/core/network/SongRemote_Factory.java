/*
 * Supplies SongRemote objects. On every get() call it resolves a MeloApiService, a SongService and
 * a SongMapper from their providers, in that order, and passes them through newInstance to the
 * SongRemote constructor. No instance is kept, so each get() builds a new SongRemote.
 */
package com.symelix.melomusic.core.network;

import com.symelix.melomusic.core.network.mapper.SongMapper;
import com.symelix.melomusic.core.network.service.MeloApiService;
import com.symelix.melomusic.core.network.service.SongService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongRemote_Factory implements Factory<SongRemote> {
  private final Provider<MeloApiService> meloApiServiceProvider;

  private final Provider<SongService> songServiceProvider;

  private final Provider<SongMapper> songMapperProvider;

  public SongRemote_Factory(Provider<MeloApiService> meloApiServiceProvider,
      Provider<SongService> songServiceProvider, Provider<SongMapper> songMapperProvider) {
    this.meloApiServiceProvider = meloApiServiceProvider;
    this.songServiceProvider = songServiceProvider;
    this.songMapperProvider = songMapperProvider;
  }

  @Override
  public SongRemote get() {
    // Each provider is asked again on every call, and an exception from any of them stops
    // construction before SongRemote exists.
    return newInstance(meloApiServiceProvider.get(), songServiceProvider.get(), songMapperProvider.get());
  }

  public static SongRemote_Factory create(Provider<MeloApiService> meloApiServiceProvider,
      Provider<SongService> songServiceProvider, Provider<SongMapper> songMapperProvider) {
    return new SongRemote_Factory(meloApiServiceProvider, songServiceProvider, songMapperProvider);
  }

  /**
   * Gives direct construction for callers that already hold the three dependencies, without going
   * through any provider.
   */
  public static SongRemote newInstance(MeloApiService meloApiService, SongService songService,
      SongMapper songMapper) {
    return new SongRemote(meloApiService, songService, songMapper);
  }
}
