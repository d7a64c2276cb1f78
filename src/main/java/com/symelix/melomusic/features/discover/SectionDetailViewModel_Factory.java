/*
 * Builds SectionDetailViewModel from three providers: a MeloRepository, a PaginationUseCase over
 * HomeSectionItem and a SavedStateHandle. get() resolves them in that order and passes them
 * through newInstance to the constructor, so the view model receives a saved-state handle along
 * with its data sources.
 */
package com.symelix.melomusic.features.discover;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.MeloRepository;
import com.symelix.melomusic.core.model.HomeSectionItem;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionDetailViewModel_Factory implements Factory<SectionDetailViewModel> {
  private final Provider<MeloRepository> meloRepositoryProvider;

  private final Provider<PaginationUseCase<HomeSectionItem>> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SectionDetailViewModel_Factory(Provider<MeloRepository> meloRepositoryProvider,
      Provider<PaginationUseCase<HomeSectionItem>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.meloRepositoryProvider = meloRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SectionDetailViewModel get() {
    // The SavedStateHandle provider is consulted per call, so each view model built here receives
    // whatever handle that provider returns at creation time.
    return newInstance(meloRepositoryProvider.get(), useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SectionDetailViewModel_Factory create(
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<PaginationUseCase<HomeSectionItem>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SectionDetailViewModel_Factory(meloRepositoryProvider, useCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static path taking resolved values; get() delegates here.
   */
  public static SectionDetailViewModel newInstance(MeloRepository meloRepository,
      PaginationUseCase<HomeSectionItem> useCase, SavedStateHandle savedStateHandle) {
    return new SectionDetailViewModel(meloRepository, useCase, savedStateHandle);
  }
}
