/*
 * Supplies the OkHttpClient by resolving the interceptor Set and passing it to
 * NetworkModule.provideOkHttpClient. By type, the chain runs from the Context, to the
 * interceptors, to the Set, to this client, and then to the Retrofit factory.
 */
package com.symelix.melomusic.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() resolves the Set again and asks the module for a client, with no caching inside
    // this factory.
    return provideOkHttpClient(module, interceptorsProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorsProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      Set<Interceptor> interceptors) {
    // A null client is turned into a NullPointerException here, so the Retrofit factory never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(interceptors));
  }
}
