/*
 * Builds SongRepositoryImpl objects. The stored SongSource provider is read on each get call, and
 * the result goes to newInstance, which constructs a new repository.
 */
package com.symelix.melomusic.core.data;

import com.symelix.melomusic.core.network.SongSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongRepositoryImpl_Factory implements Factory<SongRepositoryImpl> {
  private final Provider<SongSource> songSourceProvider;

  public SongRepositoryImpl_Factory(Provider<SongSource> songSourceProvider) {
    this.songSourceProvider = songSourceProvider;
  }

  @Override
  public SongRepositoryImpl get() {
    return newInstance(songSourceProvider.get());
  }

  public static SongRepositoryImpl_Factory create(Provider<SongSource> songSourceProvider) {
    return new SongRepositoryImpl_Factory(songSourceProvider);
  }

  /**
   * Can be called directly with a SongSource when no provider is at hand.
   */
  public static SongRepositoryImpl newInstance(SongSource songSource) {
    return new SongRepositoryImpl(songSource);
  }
}
