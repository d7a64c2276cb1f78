/*
 * Supplies AuthService by resolving Retrofit and passing it to ServiceModule.provideAuthService.
 * The ServiceModule instance is fixed at construction, while the Retrofit provider is asked again
 * each time get() runs, so sharing depends on how that provider is bound.
 */
package com.symelix.melomusic.core.network.di;

import com.symelix.melomusic.core.network.service.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAuthServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // Repeated get() calls each invoke the module method; any reuse of one instance comes only
    // from how the binding is scoped.
    return provideAuthService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideAuthServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideAuthServiceFactory(module, retrofitProvider);
  }

  public static AuthService provideAuthService(ServiceModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // AuthService.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(retrofit));
  }
}
