/*
 * Produces SongResponseMapper objects that wrap a SongMapper. Each get() pulls a SongMapper from
 * the stored provider and builds a new SongResponseMapper around it, and create() returns a new
 * factory rather than a shared one.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongResponseMapper_Factory implements Factory<SongResponseMapper> {
  private final Provider<SongMapper> songsMapperProvider;

  public SongResponseMapper_Factory(Provider<SongMapper> songsMapperProvider) {
    this.songsMapperProvider = songsMapperProvider;
  }

  @Override
  public SongResponseMapper get() {
    return newInstance(songsMapperProvider.get());
  }

  public static SongResponseMapper_Factory create(Provider<SongMapper> songsMapperProvider) {
    return new SongResponseMapper_Factory(songsMapperProvider);
  }

  public static SongResponseMapper newInstance(SongMapper songsMapper) {
    return new SongResponseMapper(songsMapper);
  }
}
