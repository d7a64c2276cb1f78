/*
 * Creates PurchaseHistoryViewModel instances. get() pulls a PurchaseRepository, a
 * PaginationUseCase typed to PurchaseHistory and a SavedStateHandle from its providers. It passes
 * them to newInstance, which constructs a new view model on each call. create() only stores the
 * providers, so no dependency is fetched until get() runs.
 */
package com.symelix.melomusic.features.purchasehistory;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.PurchaseRepository;
import com.symelix.melomusic.core.model.PurchaseHistory;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseHistoryViewModel_Factory implements Factory<PurchaseHistoryViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  /**
   * Typed to PurchaseHistory, so the pagination use case bound here must be the one for
   * purchase-history items, not for another element type.
   */
  private final Provider<PaginationUseCase<PurchaseHistory>> useCaseProvider;

  /**
   * Queried on every get() like the other providers, so each new view model receives whatever
   * handle this provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PurchaseHistoryViewModel_Factory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PaginationUseCase<PurchaseHistory>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PurchaseHistoryViewModel get() {
    return newInstance(purchaseRepositoryProvider.get(), useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PurchaseHistoryViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PaginationUseCase<PurchaseHistory>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PurchaseHistoryViewModel_Factory(purchaseRepositoryProvider, useCaseProvider, savedStateHandleProvider);
  }

  public static PurchaseHistoryViewModel newInstance(PurchaseRepository purchaseRepository,
      PaginationUseCase<PurchaseHistory> useCase, SavedStateHandle savedStateHandle) {
    return new PurchaseHistoryViewModel(purchaseRepository, useCase, savedStateHandle);
  }
}
