/*
 * Creates UserPlaylistMapper objects that depend on a SongMapper. get() draws a SongMapper from
 * the provider on each call and wraps it in a new UserPlaylistMapper, and the static newInstance
 * does the same for a SongMapper the caller already has.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPlaylistMapper_Factory implements Factory<UserPlaylistMapper> {
  private final Provider<SongMapper> songMapperProvider;

  public UserPlaylistMapper_Factory(Provider<SongMapper> songMapperProvider) {
    this.songMapperProvider = songMapperProvider;
  }

  @Override
  public UserPlaylistMapper get() {
    return newInstance(songMapperProvider.get());
  }

  public static UserPlaylistMapper_Factory create(Provider<SongMapper> songMapperProvider) {
    return new UserPlaylistMapper_Factory(songMapperProvider);
  }

  public static UserPlaylistMapper newInstance(SongMapper songMapper) {
    return new UserPlaylistMapper(songMapper);
  }
}
