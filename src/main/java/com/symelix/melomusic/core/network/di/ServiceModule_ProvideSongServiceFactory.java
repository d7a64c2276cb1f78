/*
 * Produces SongService for the graph by delegating to ServiceModule with a Retrofit instance. The
 * factory holds the module and a Retrofit provider given to create(). get() pulls Retrofit on
 * demand and routes through the static provideSongService(), the single point where the module
 * method is invoked and its result null-checked.
 */
package com.symelix.melomusic.core.network.di;

import com.symelix.melomusic.core.network.service.SongService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvideSongServiceFactory implements Factory<SongService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSongServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SongService get() {
    // Retrofit is resolved lazily, per call, so the factory can exist before the Retrofit binding
    // is ready.
    return provideSongService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideSongServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSongServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#provideSongService(Retrofit)}.
   */
  public static SongService provideSongService(ServiceModule instance, Retrofit retrofit) {
    // A null from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSongService(retrofit));
  }
}
