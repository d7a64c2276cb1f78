/*
 * Supplies AlbumService by resolving Retrofit and passing it to ServiceModule.provideAlbumService.
 * The module object is fixed when the factory is built, while the Retrofit provider is asked again
 * on each get(), so whether services reuse one Retrofit depends on how that provider is bound.
 */
package com.symelix.melomusic.core.network.di;

import com.symelix.melomusic.core.network.service.AlbumService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideAlbumServiceFactory implements Factory<AlbumService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAlbumServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlbumService get() {
    // There is no caching, so two get() calls make two calls to provideAlbumService.
    return provideAlbumService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideAlbumServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideAlbumServiceFactory(module, retrofitProvider);
  }

  public static AlbumService provideAlbumService(ServiceModule instance, Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException rather than later at
    // the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideAlbumService(retrofit));
  }
}
