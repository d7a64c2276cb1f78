/*
 * Builds PlaylistRepositoryImpl objects. The factory keeps a PlaylistSource provider in the field
 * playlistRemoteProvider, and every get call reads one source and builds a new repository through
 * newInstance.
 */
package com.symelix.melomusic.core.data;

import com.symelix.melomusic.core.network.PlaylistSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistRepositoryImpl_Factory implements Factory<PlaylistRepositoryImpl> {
  private final Provider<PlaylistSource> playlistRemoteProvider;

  public PlaylistRepositoryImpl_Factory(Provider<PlaylistSource> playlistRemoteProvider) {
    this.playlistRemoteProvider = playlistRemoteProvider;
  }

  @Override
  public PlaylistRepositoryImpl get() {
    return newInstance(playlistRemoteProvider.get());
  }

  public static PlaylistRepositoryImpl_Factory create(
      Provider<PlaylistSource> playlistRemoteProvider) {
    return new PlaylistRepositoryImpl_Factory(playlistRemoteProvider);
  }

  /**
   * Does the same construction as get, for callers that already hold a PlaylistSource.
   */
  public static PlaylistRepositoryImpl newInstance(PlaylistSource playlistRemote) {
    return new PlaylistRepositoryImpl(playlistRemote);
  }
}
