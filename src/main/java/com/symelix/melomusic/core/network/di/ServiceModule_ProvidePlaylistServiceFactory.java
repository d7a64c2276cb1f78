/*
 * Supplies PlaylistService by resolving Retrofit and passing it to
 * ServiceModule.providePlaylistService. The stored module is reused on every call, while Retrofit
 * is asked for again each time, so whether services share one Retrofit depends on how that
 * provider is bound.
 */
package com.symelix.melomusic.core.network.di;

import com.symelix.melomusic.core.network.service.PlaylistService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidePlaylistServiceFactory implements Factory<PlaylistService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePlaylistServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaylistService get() {
    // Each get() resolves Retrofit anew and asks the module for a service, keeping nothing in
    // between.
    return providePlaylistService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidePlaylistServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidePlaylistServiceFactory(module, retrofitProvider);
  }

  public static PlaylistService providePlaylistService(ServiceModule instance, Retrofit retrofit) {
    // A null PlaylistService from the module causes a NullPointerException here, before the value
    // can be injected.
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistService(retrofit));
  }
}
