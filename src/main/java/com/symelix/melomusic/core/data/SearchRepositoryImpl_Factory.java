/*
 * Builds SearchRepositoryImpl objects. The stored SearchSource provider is read on each get call,
 * and the result goes to newInstance, which constructs a new repository.
 */
package com.symelix.melomusic.core.data;

import com.symelix.melomusic.core.network.SearchSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<SearchSource> remoteProvider;

  public SearchRepositoryImpl_Factory(Provider<SearchSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  /**
   * Each call returns a new factory around the given provider.
   */
  public static SearchRepositoryImpl_Factory create(Provider<SearchSource> remoteProvider) {
    return new SearchRepositoryImpl_Factory(remoteProvider);
  }

  public static SearchRepositoryImpl newInstance(SearchSource remote) {
    return new SearchRepositoryImpl(remote);
  }
}
