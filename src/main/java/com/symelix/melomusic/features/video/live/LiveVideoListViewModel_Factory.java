/*
 * Builds LiveVideoListViewModel objects for Dagger from one VideoRepository provider. A factory
 * instance holds that provider and resolves it on every get(). The static create() and
 * newInstance() build the factory, or the view model, without an instance.
 */
package com.symelix.melomusic.features.video.live;

import com.symelix.melomusic.core.data.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveVideoListViewModel_Factory implements Factory<LiveVideoListViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  public LiveVideoListViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  /**
   * Each call asks the provider for a repository again and builds a new view model around it.
   */
  @Override
  public LiveVideoListViewModel get() {
    return newInstance(videoRepositoryProvider.get());
  }

  public static LiveVideoListViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider) {
    return new LiveVideoListViewModel_Factory(videoRepositoryProvider);
  }

  public static LiveVideoListViewModel newInstance(VideoRepository videoRepository) {
    return new LiveVideoListViewModel(videoRepository);
  }
}
