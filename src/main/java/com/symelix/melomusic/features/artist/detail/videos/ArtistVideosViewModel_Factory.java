/*
 * Builds ArtistVideosViewModel instances for Dagger. get takes one value from each of three
 * providers, for the artist repository, the Video pagination use case and the saved state, and
 * passes them to newInstance. newInstance calls the constructor in that same order. create wraps
 * the providers in a new factory, and newInstance also serves callers that already hold the
 * dependencies.
 */
package com.symelix.melomusic.features.artist.detail.videos;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.ArtistRepository;
import com.symelix.melomusic.core.model.Video;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistVideosViewModel_Factory implements Factory<ArtistVideosViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  /**
   * Dagger matches generic bindings on the exact type argument, so only a PaginationUseCase<Video>
   * binding satisfies this provider.
   */
  private final Provider<PaginationUseCase<Video>> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ArtistVideosViewModel_Factory(Provider<ArtistRepository> artistRepositoryProvider,
      Provider<PaginationUseCase<Video>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArtistVideosViewModel get() {
    // Providers are asked afresh on each call. A new view model shares the repository or use case
    // with earlier ones only if those bindings are scoped.
    return newInstance(artistRepositoryProvider.get(), useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ArtistVideosViewModel_Factory create(
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<PaginationUseCase<Video>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ArtistVideosViewModel_Factory(artistRepositoryProvider, useCaseProvider, savedStateHandleProvider);
  }

  public static ArtistVideosViewModel newInstance(ArtistRepository artistRepository,
      PaginationUseCase<Video> useCase, SavedStateHandle savedStateHandle) {
    return new ArtistVideosViewModel(artistRepository, useCase, savedStateHandle);
  }
}
