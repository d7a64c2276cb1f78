/*
 * Builds LiveVideoViewModel objects for Dagger from a VideoRepository provider and a
 * SavedStateHandle provider. A factory instance stores both providers and resolves them each time
 * get() runs. The static create() wraps the providers in a new factory, and newInstance() skips
 * the providers and calls the view model constructor with ready values.
 */
package com.symelix.melomusic.features.video.live;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveVideoViewModel_Factory implements Factory<LiveVideoViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LiveVideoViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Each call resolves the repository and then the saved state handle, and builds a fresh view
  // model from them. Nothing is cached between calls.
  @Override
  public LiveVideoViewModel get() {
    return newInstance(videoRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static LiveVideoViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LiveVideoViewModel_Factory(videoRepositoryProvider, savedStateHandleProvider);
  }

  public static LiveVideoViewModel newInstance(VideoRepository videoRepository,
      SavedStateHandle savedStateHandle) {
    return new LiveVideoViewModel(videoRepository, savedStateHandle);
  }
}
