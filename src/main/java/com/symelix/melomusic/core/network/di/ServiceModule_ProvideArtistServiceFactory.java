/*
 * Supplies ArtistService by resolving Retrofit and calling ServiceModule.provideArtistService with
 * it. Only the module instance is fixed, and the Retrofit provider is asked again on every get(),
 * so sharing of Retrofit depends on how that provider is bound.
 */
package com.symelix.melomusic.core.network.di;

import com.symelix.melomusic.core.network.service.ArtistService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideArtistServiceFactory implements Factory<ArtistService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideArtistServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArtistService get() {
    // Each call resolves Retrofit and creates the service again; this factory keeps nothing
    // between calls.
    return provideArtistService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideArtistServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideArtistServiceFactory(module, retrofitProvider);
  }

  public static ArtistService provideArtistService(ServiceModule instance, Retrofit retrofit) {
    // A null result from the module method is rejected with a NullPointerException before it can
    // be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideArtistService(retrofit));
  }
}
