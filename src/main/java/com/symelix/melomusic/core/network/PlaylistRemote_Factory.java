/*
 * Builds PlaylistRemote from a PlaylistService and three mappers for playlists, user playlists and
 * songs. Each get resolves the four providers in order and passes the results through newInstance
 * to the constructor, so every call returns a new PlaylistRemote. create and the constructor only
 * store providers, leaving all resolution to get.
 */
package com.symelix.melomusic.core.network;

import com.symelix.melomusic.core.network.mapper.PlaylistMapper;
import com.symelix.melomusic.core.network.mapper.SongMapper;
import com.symelix.melomusic.core.network.mapper.UserPlaylistMapper;
import com.symelix.melomusic.core.network.service.PlaylistService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistRemote_Factory implements Factory<PlaylistRemote> {
  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<PlaylistMapper> playlistMapperProvider;

  private final Provider<UserPlaylistMapper> userPlaylistMapperProvider;

  /**
   * SongMapper is also a dependency of MeloRemoteSource; whether both receive the same instance
   * depends on how the SongMapper binding is scoped.
   */
  private final Provider<SongMapper> songMapperProvider;

  public PlaylistRemote_Factory(Provider<PlaylistService> playlistServiceProvider,
      Provider<PlaylistMapper> playlistMapperProvider,
      Provider<UserPlaylistMapper> userPlaylistMapperProvider,
      Provider<SongMapper> songMapperProvider) {
    this.playlistServiceProvider = playlistServiceProvider;
    this.playlistMapperProvider = playlistMapperProvider;
    this.userPlaylistMapperProvider = userPlaylistMapperProvider;
    this.songMapperProvider = songMapperProvider;
  }

  @Override
  public PlaylistRemote get() {
    return newInstance(playlistServiceProvider.get(), playlistMapperProvider.get(), userPlaylistMapperProvider.get(), songMapperProvider.get());
  }

  public static PlaylistRemote_Factory create(Provider<PlaylistService> playlistServiceProvider,
      Provider<PlaylistMapper> playlistMapperProvider,
      Provider<UserPlaylistMapper> userPlaylistMapperProvider,
      Provider<SongMapper> songMapperProvider) {
    return new PlaylistRemote_Factory(playlistServiceProvider, playlistMapperProvider, userPlaylistMapperProvider, songMapperProvider);
  }

  /**
   * Takes concrete values in the same order that get uses, allowing construction without
   * providers.
   */
  public static PlaylistRemote newInstance(PlaylistService playlistService,
      PlaylistMapper playlistMapper, UserPlaylistMapper userPlaylistMapper,
      SongMapper songMapper) {
    return new PlaylistRemote(playlistService, playlistMapper, userPlaylistMapper, songMapper);
  }
}
