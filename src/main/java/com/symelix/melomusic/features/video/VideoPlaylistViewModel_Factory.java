/*
 * Builds VideoPlaylistViewModel objects for Dagger from a VideoRepository provider and a provider
 * of the VideoPlaylist pagination use case. The instance path keeps both providers and resolves
 * them on each get(). The static create() and newInstance() let callers build the factory, or the
 * view model, directly from providers or from values.
 */
package com.symelix.melomusic.features.video;

import com.symelix.melomusic.core.data.VideoRepository;
import com.symelix.melomusic.core.model.VideoPlaylist;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlaylistViewModel_Factory implements Factory<VideoPlaylistViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<PaginationUseCase<VideoPlaylist>> useCaseProvider;

  public VideoPlaylistViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<PaginationUseCase<VideoPlaylist>> useCaseProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call resolves both providers anew, the repository before the use case, and hands the
   * results to newInstance(), which returns a new view model.
   */
  @Override
  public VideoPlaylistViewModel get() {
    return newInstance(videoRepositoryProvider.get(), useCaseProvider.get());
  }

  public static VideoPlaylistViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<PaginationUseCase<VideoPlaylist>> useCaseProvider) {
    return new VideoPlaylistViewModel_Factory(videoRepositoryProvider, useCaseProvider);
  }

  public static VideoPlaylistViewModel newInstance(VideoRepository videoRepository,
      PaginationUseCase<VideoPlaylist> useCase) {
    return new VideoPlaylistViewModel(videoRepository, useCase);
  }
}
