/*
 * Builds ArtistRepositoryImpl objects. The constructor or create keeps an ArtistRemote provider,
 * and every get call fetches a remote from it and builds a new repository through newInstance.
 */
package com.symelix.melomusic.core.data;

import com.symelix.melomusic.core.network.ArtistRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistRepositoryImpl_Factory implements Factory<ArtistRepositoryImpl> {
  private final Provider<ArtistRemote> artistRemoteProvider;

  public ArtistRepositoryImpl_Factory(Provider<ArtistRemote> artistRemoteProvider) {
    this.artistRemoteProvider = artistRemoteProvider;
  }

  @Override
  public ArtistRepositoryImpl get() {
    // The provider is read on each call; the remote is never cached here.
    return newInstance(artistRemoteProvider.get());
  }

  public static ArtistRepositoryImpl_Factory create(Provider<ArtistRemote> artistRemoteProvider) {
    return new ArtistRepositoryImpl_Factory(artistRemoteProvider);
  }

  public static ArtistRepositoryImpl newInstance(ArtistRemote artistRemote) {
    return new ArtistRepositoryImpl(artistRemote);
  }
}
