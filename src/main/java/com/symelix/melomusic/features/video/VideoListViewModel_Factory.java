/*
 * Builds VideoListViewModel objects for Dagger from two providers: one for the VideoRepository and
 * one for the Video pagination use case. A factory instance keeps both providers and resolves them
 * each time get() runs. The static create() and newInstance() methods build the factory, or the
 * view model itself, without going through an instance.
 */
package com.symelix.melomusic.features.video;

import com.symelix.melomusic.core.data.VideoRepository;
import com.symelix.melomusic.core.model.Video;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListViewModel_Factory implements Factory<VideoListViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<PaginationUseCase<Video>> useCaseProvider;

  public VideoListViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<PaginationUseCase<Video>> useCaseProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call asks both providers again, the repository first and then the use case, and returns a
   * new view model built from what they give.
   */
  @Override
  public VideoListViewModel get() {
    return newInstance(videoRepositoryProvider.get(), useCaseProvider.get());
  }

  public static VideoListViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<PaginationUseCase<Video>> useCaseProvider) {
    return new VideoListViewModel_Factory(videoRepositoryProvider, useCaseProvider);
  }

  public static VideoListViewModel newInstance(VideoRepository videoRepository,
      PaginationUseCase<Video> useCase) {
    return new VideoListViewModel(videoRepository, useCase);
  }
}
