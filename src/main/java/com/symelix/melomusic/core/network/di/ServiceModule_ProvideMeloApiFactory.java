/*
 * Supplies MeloApiService by resolving Retrofit and passing it to ServiceModule.provideMeloApi.
 * The same module object is used on every call, while Retrofit is taken from its provider each
 * time, so whether services share one Retrofit depends on that provider's binding.
 */
package com.symelix.melomusic.core.network.di;

import com.symelix.melomusic.core.network.service.MeloApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideMeloApiFactory implements Factory<MeloApiService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideMeloApiFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeloApiService get() {
    // There is no caching here, so each get() calls provideMeloApi again.
    return provideMeloApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideMeloApiFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideMeloApiFactory(module, retrofitProvider);
  }

  public static MeloApiService provideMeloApi(ServiceModule instance, Retrofit retrofit) {
    // A null MeloApiService from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMeloApi(retrofit));
  }
}
