/*
 * Builds AlbumRepositoryImpl objects from an AlbumRemote provider. get asks the provider for a
 * remote and passes it to newInstance, so each get call returns a new repository.
 */
package com.symelix.melomusic.core.data;

import com.symelix.melomusic.core.network.AlbumRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumRepositoryImpl_Factory implements Factory<AlbumRepositoryImpl> {
  private final Provider<AlbumRemote> remoteProvider;

  public AlbumRepositoryImpl_Factory(Provider<AlbumRemote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AlbumRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static AlbumRepositoryImpl_Factory create(Provider<AlbumRemote> remoteProvider) {
    return new AlbumRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Can be called directly with an AlbumRemote, without going through the provider.
   */
  public static AlbumRepositoryImpl newInstance(AlbumRemote remote) {
    return new AlbumRepositoryImpl(remote);
  }
}
