/*
 * Creates a RedeemUseCase from a PurchaseRepository and an AuthRepository, each drawn from its
 * provider when get() is called. create() and the constructor only store the providers.
 * newInstance is the one place the use case is constructed, and both get() and outside callers go
 * through it.
 */
package com.symelix.melomusic.domain.usecase;

import com.symelix.melomusic.core.data.AuthRepository;
import com.symelix.melomusic.core.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemUseCase_Factory implements Factory<RedeemUseCase> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public RedeemUseCase_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RedeemUseCase get() {
    // Every call returns a fresh RedeemUseCase. Whether the two repositories are shared between
    // calls depends on their own bindings.
    return newInstance(purchaseRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static RedeemUseCase_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new RedeemUseCase_Factory(purchaseRepositoryProvider, authRepositoryProvider);
  }

  public static RedeemUseCase newInstance(PurchaseRepository purchaseRepository,
      AuthRepository authRepository) {
    return new RedeemUseCase(purchaseRepository, authRepository);
  }
}
