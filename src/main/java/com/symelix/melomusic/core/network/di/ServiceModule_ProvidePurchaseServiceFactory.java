/*
 * Supplies PaymentService to the injection graph by having ServiceModule build it from a Retrofit
 * instance. create() pairs the module with a Retrofit provider. get() resolves Retrofit and hands
 * both to the static providePurchaseService(), which callers can also use directly when they
 * already hold a Retrofit.
 */
package com.symelix.melomusic.core.network.di;

import com.symelix.melomusic.core.network.service.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidePurchaseServiceFactory implements Factory<PaymentService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePurchaseServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    // Retrofit is resolved on each get() call rather than at construction, so the module method
    // runs once per get().
    return providePurchaseService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidePurchaseServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidePurchaseServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#providePurchaseService(Retrofit)}.
   */
  public static PaymentService providePurchaseService(ServiceModule instance, Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here, so null never reaches code
    // that injects PaymentService.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseService(retrofit));
  }
}
