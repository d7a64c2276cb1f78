/*
 * Builds PaymentViewModel for Dagger from providers of a PurchaseRepository, an AuthRepository and
 * a SavedStateHandle. get draws one value from each provider and hands them to newInstance in that
 * order. create merely stores the three providers.
 */
package com.symelix.melomusic.features.payment;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.AuthRepository;
import com.symelix.melomusic.core.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * The saved-state handle arrives through a provider like the other dependencies, and this
   * factory never keeps a handle between get calls.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentViewModel_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Each call queries all three providers again, in purchase, auth, saved-state order.
    return newInstance(purchaseRepositoryProvider.get(), authRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentViewModel_Factory(purchaseRepositoryProvider, authRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Callers must pass arguments in the order get uses: purchases, auth, then saved state.
   */
  public static PaymentViewModel newInstance(PurchaseRepository purchaseRepository,
      AuthRepository authRepository, SavedStateHandle savedStateHandle) {
    return new PaymentViewModel(purchaseRepository, authRepository, savedStateHandle);
  }
}
