/*
 * Produces TopChartsViewModel from a single SongRepository provider. get() resolves the repository
 * and constructs through newInstance, while create() wraps a provider without resolving it.
 */
package com.symelix.melomusic.features.discover;

import com.symelix.melomusic.core.data.SongRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopChartsViewModel_Factory implements Factory<TopChartsViewModel> {
  private final Provider<SongRepository> songRepositoryProvider;

  public TopChartsViewModel_Factory(Provider<SongRepository> songRepositoryProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
  }

  @Override
  public TopChartsViewModel get() {
    return newInstance(songRepositoryProvider.get());
  }

  public static TopChartsViewModel_Factory create(
      Provider<SongRepository> songRepositoryProvider) {
    return new TopChartsViewModel_Factory(songRepositoryProvider);
  }

  /**
   * Lets callers that already hold a SongRepository build the view model without a factory.
   */
  public static TopChartsViewModel newInstance(SongRepository songRepository) {
    return new TopChartsViewModel(songRepository);
  }
}
