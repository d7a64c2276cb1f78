/*
 * Creates RedeemViewModel instances: get() takes a RedeemUseCase from the held provider and passes
 * it to newInstance, which constructs a new view model on each call.
 */
package com.symelix.melomusic.features.profile.redeem;

import com.symelix.melomusic.domain.usecase.RedeemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemViewModel_Factory implements Factory<RedeemViewModel> {
  private final Provider<RedeemUseCase> redeemUseCaseProvider;

  public RedeemViewModel_Factory(Provider<RedeemUseCase> redeemUseCaseProvider) {
    this.redeemUseCaseProvider = redeemUseCaseProvider;
  }

  @Override
  public RedeemViewModel get() {
    return newInstance(redeemUseCaseProvider.get());
  }

  /**
   * Only wraps the given provider; the use case is not fetched until get() runs.
   */
  public static RedeemViewModel_Factory create(Provider<RedeemUseCase> redeemUseCaseProvider) {
    return new RedeemViewModel_Factory(redeemUseCaseProvider);
  }

  public static RedeemViewModel newInstance(RedeemUseCase redeemUseCase) {
    return new RedeemViewModel(redeemUseCase);
  }
}
