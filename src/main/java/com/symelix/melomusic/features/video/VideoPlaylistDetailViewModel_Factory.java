/*
 * Builds VideoPlaylistDetailViewModel objects for Dagger from a VideoRepository provider and a
 * SavedStateHandle provider. A factory instance stores both providers and resolves them on every
 * get(). The static create() wraps providers in a new factory, and newInstance() takes ready
 * values and calls the view model constructor directly.
 */
package com.symelix.melomusic.features.video;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlaylistDetailViewModel_Factory implements Factory<VideoPlaylistDetailViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VideoPlaylistDetailViewModel_Factory(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call resolves the repository and then the saved state handle, and builds a new view model
   * from them. No view model is cached between calls.
   */
  @Override
  public VideoPlaylistDetailViewModel get() {
    return newInstance(videoRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static VideoPlaylistDetailViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VideoPlaylistDetailViewModel_Factory(videoRepositoryProvider, savedStateHandleProvider);
  }

  public static VideoPlaylistDetailViewModel newInstance(VideoRepository videoRepository,
      SavedStateHandle savedStateHandle) {
    return new VideoPlaylistDetailViewModel(videoRepository, savedStateHandle);
  }
}
