/*
 * Supplies the Retrofit instance by resolving an OkHttpClient and handing it to
 * NetworkModule.provideMeloRetrofit. By type, it sits between the OkHttp client factory, whose
 * OkHttpClient it takes, and the ServiceModule factories, each of which takes a Provider<Retrofit>
 * to build its service.
 */
package com.symelix.melomusic.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMeloRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideMeloRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient provider is asked again on each call, so whether services share one client
    // depends on how that provider is bound.
    return provideMeloRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideMeloRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideMeloRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideMeloRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMeloRetrofit(okHttpClient));
  }
}
