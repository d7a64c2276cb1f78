/*
 * Builds PurchaseRepositoryImpl objects from a PaymentSource provider. Each get call reads one
 * PaymentSource and passes it to newInstance, which constructs a new repository.
 */
package com.symelix.melomusic.core.data;

import com.symelix.melomusic.core.network.PaymentSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseRepositoryImpl_Factory implements Factory<PurchaseRepositoryImpl> {
  private final Provider<PaymentSource> paymentSourceProvider;

  public PurchaseRepositoryImpl_Factory(Provider<PaymentSource> paymentSourceProvider) {
    this.paymentSourceProvider = paymentSourceProvider;
  }

  @Override
  public PurchaseRepositoryImpl get() {
    // Nothing is cached, so two get calls give two separate repositories.
    return newInstance(paymentSourceProvider.get());
  }

  public static PurchaseRepositoryImpl_Factory create(
      Provider<PaymentSource> paymentSourceProvider) {
    return new PurchaseRepositoryImpl_Factory(paymentSourceProvider);
  }

  /**
   * Builds the repository directly, without a provider.
   */
  public static PurchaseRepositoryImpl newInstance(PaymentSource paymentSource) {
    return new PurchaseRepositoryImpl(paymentSource);
  }
}
