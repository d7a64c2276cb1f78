/*
 * Builds PaymentRemote from MeloApiService, PaymentService, UserAccountHelper, UserMapper and a
 * DateUtils helper. get asks all five providers for values each time and hands them to
 * newInstance, which constructs PaymentRemote with the same argument order. The factory holds only
 * the providers and keeps no state between calls.
 */
package com.symelix.melomusic.core.network;

import com.valneria.common.android.DateUtils;
import com.symelix.melomusic.core.network.mapper.UserMapper;
import com.symelix.melomusic.core.network.service.MeloApiService;
import com.symelix.melomusic.core.network.service.PaymentService;
import com.symelix.melomusic.core.pref.UserAccountHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRemote_Factory implements Factory<PaymentRemote> {
  private final Provider<MeloApiService> meloApiServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<UserMapper> userMapperProvider;

  /**
   * DateUtils comes from a package outside this module's own, so its binding must be supplied
   * elsewhere in the graph for get to succeed.
   */
  private final Provider<DateUtils> dateUtilsProvider;

  public PaymentRemote_Factory(Provider<MeloApiService> meloApiServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<UserMapper> userMapperProvider, Provider<DateUtils> dateUtilsProvider) {
    this.meloApiServiceProvider = meloApiServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.userMapperProvider = userMapperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public PaymentRemote get() {
    // Providers are called left to right. A provider that throws ends the call before
    // PaymentRemote is constructed, and the providers after it are not asked.
    return newInstance(meloApiServiceProvider.get(), paymentServiceProvider.get(), userAccountHelperProvider.get(), userMapperProvider.get(), dateUtilsProvider.get());
  }

  public static PaymentRemote_Factory create(Provider<MeloApiService> meloApiServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<UserMapper> userMapperProvider, Provider<DateUtils> dateUtilsProvider) {
    return new PaymentRemote_Factory(meloApiServiceProvider, paymentServiceProvider, userAccountHelperProvider, userMapperProvider, dateUtilsProvider);
  }

  /**
   * Builds a PaymentRemote directly for callers holding all five values.
   */
  public static PaymentRemote newInstance(MeloApiService meloApiService,
      PaymentService paymentService, UserAccountHelper userAccountHelper, UserMapper userMapper,
      DateUtils dateUtils) {
    return new PaymentRemote(meloApiService, paymentService, userAccountHelper, userMapper, dateUtils);
  }
}
