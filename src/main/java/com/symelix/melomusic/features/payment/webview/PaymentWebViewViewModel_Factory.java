/*
 * Builds PaymentWebViewViewModel instances for the dependency graph. The constructor stores two
 * providers, and each get() takes one PurchaseRepository and one SavedStateHandle from them. It
 * passes both to newInstance, which calls the view model constructor directly.
 */
package com.symelix.melomusic.features.payment.webview;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentWebViewViewModel_Factory implements Factory<PaymentWebViewViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentWebViewViewModel_Factory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentWebViewViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is called first; if it
    // throws, the SavedStateHandle is never requested and no view model is built.
    return newInstance(purchaseRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PaymentWebViewViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentWebViewViewModel_Factory(purchaseRepositoryProvider, savedStateHandleProvider);
  }

  // This static path skips the providers, for callers that already hold both dependencies; its
  // parameter order mirrors the view model constructor.
  public static PaymentWebViewViewModel newInstance(PurchaseRepository purchaseRepository,
      SavedStateHandle savedStateHandle) {
    return new PaymentWebViewViewModel(purchaseRepository, savedStateHandle);
  }
}
