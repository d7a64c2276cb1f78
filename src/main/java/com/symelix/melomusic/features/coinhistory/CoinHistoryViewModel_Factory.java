/*
 * Builds CoinHistoryViewModel instances for Dagger from a purchase repository and a pagination use
 * case. Each get() asks both stored providers for a value and passes them to newInstance, which
 * calls the constructor.
 */
package com.symelix.melomusic.features.coinhistory;

import com.symelix.melomusic.core.data.PurchaseRepository;
import com.symelix.melomusic.core.model.CoinHistory;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinHistoryViewModel_Factory implements Factory<CoinHistoryViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  /**
   * Dagger keys bindings by their full generic type, so a binding for exactly
   * PaginationUseCase<CoinHistory> must exist; a use case bound for another element type would not
   * satisfy it.
   */
  private final Provider<PaginationUseCase<CoinHistory>> useCaseProvider;

  public CoinHistoryViewModel_Factory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PaginationUseCase<CoinHistory>> useCaseProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CoinHistoryViewModel get() {
    // Both providers are queried on every call, so each view model gets whatever instances those
    // bindings supply at that moment.
    return newInstance(purchaseRepositoryProvider.get(), useCaseProvider.get());
  }

  public static CoinHistoryViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PaginationUseCase<CoinHistory>> useCaseProvider) {
    return new CoinHistoryViewModel_Factory(purchaseRepositoryProvider, useCaseProvider);
  }

  /**
   * Builds the view model with no provider lookups, which lets callers that already hold both
   * dependencies construct it directly.
   */
  public static CoinHistoryViewModel newInstance(PurchaseRepository purchaseRepository,
      PaginationUseCase<CoinHistory> useCase) {
    return new CoinHistoryViewModel(purchaseRepository, useCase);
  }
}
