/*
 * Supplies GenreService by resolving Retrofit and calling ServiceModule.provideGenreService. The
 * module instance is fixed when the factory is built, while the Retrofit provider is asked again
 * on every get(), so reuse of one Retrofit depends on how that provider is bound.
 */
package com.symelix.melomusic.core.network.di;

import com.symelix.melomusic.core.network.service.GenreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideGenreServiceFactory implements Factory<GenreService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideGenreServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GenreService get() {
    // Each call resolves Retrofit and asks the module for a service; the factory keeps no result
    // between calls.
    return provideGenreService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideGenreServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideGenreServiceFactory(module, retrofitProvider);
  }

  public static GenreService provideGenreService(ServiceModule instance, Retrofit retrofit) {
    // A null return from the module method fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGenreService(retrofit));
  }
}
