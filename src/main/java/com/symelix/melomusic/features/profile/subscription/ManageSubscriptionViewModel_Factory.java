/*
 * Creates ManageSubscriptionViewModel instances from three providers. get() fetches a purchase
 * repository, an auth repository and a DateUtils, in that order, and hands them to newInstance,
 * which builds a new view model on each call. create() only wraps the providers, so nothing is
 * fetched until get() runs.
 */
package com.symelix.melomusic.features.profile.subscription;

import com.valneria.common.android.DateUtils;
import com.symelix.melomusic.core.data.AuthRepository;
import com.symelix.melomusic.core.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSubscriptionViewModel_Factory implements Factory<ManageSubscriptionViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public ManageSubscriptionViewModel_Factory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<DateUtils> dateUtilsProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public ManageSubscriptionViewModel get() {
    // Each provider is queried on every get(), so whether the repositories are shared or new
    // depends on how those providers are bound, not on this class.
    return newInstance(purchaseRepositoryProvider.get(), authRepositoryProvider.get(), dateUtilsProvider.get());
  }

  public static ManageSubscriptionViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<DateUtils> dateUtilsProvider) {
    return new ManageSubscriptionViewModel_Factory(purchaseRepositoryProvider, authRepositoryProvider, dateUtilsProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies.
   */
  public static ManageSubscriptionViewModel newInstance(PurchaseRepository purchaseRepository,
      AuthRepository authRepository, DateUtils dateUtils) {
    return new ManageSubscriptionViewModel(purchaseRepository, authRepository, dateUtils);
  }
}
