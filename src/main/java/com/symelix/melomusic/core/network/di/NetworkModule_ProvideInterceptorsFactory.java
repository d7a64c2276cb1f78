/*
 * Provides a Set<Interceptor> built by NetworkModule.provideInterceptors from three interceptors:
 * Chucker's, a TokenInterceptor and a NoConnectionInterceptor. Each get() resolves the three
 * providers in that order, passes the results to the module method and rejects a null result. This
 * Set type is the one the OkHttp client factory takes as input. The factory never caches, so a new
 * call to the module method is made on every get().
 */
package com.symelix.melomusic.core.network.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.symelix.melomusic.core.network.interceptor.NoConnectionInterceptor;
import com.symelix.melomusic.core.network.interceptor.TokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideInterceptorsFactory implements Factory<Set<Interceptor>> {
  /**
   * This is the one module instance, fixed at construction, whose provideInterceptors is called on
   * every get().
   */
  private final NetworkModule module;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<NoConnectionInterceptor> noConnectionInterceptorProvider;

  public NetworkModule_ProvideInterceptorsFactory(NetworkModule module,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<NoConnectionInterceptor> noConnectionInterceptorProvider) {
    this.module = module;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.noConnectionInterceptorProvider = noConnectionInterceptorProvider;
  }

  @Override
  public Set<Interceptor> get() {
    // This factory only passes the three interceptors along; how they are ordered or combined in
    // the returned Set is left to the module method.
    return provideInterceptors(module, chuckerInterceptorProvider.get(), tokenInterceptorProvider.get(), noConnectionInterceptorProvider.get());
  }

  public static NetworkModule_ProvideInterceptorsFactory create(NetworkModule module,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<NoConnectionInterceptor> noConnectionInterceptorProvider) {
    return new NetworkModule_ProvideInterceptorsFactory(module, chuckerInterceptorProvider, tokenInterceptorProvider, noConnectionInterceptorProvider);
  }

  public static Set<Interceptor> provideInterceptors(NetworkModule instance,
      ChuckerInterceptor chuckerInterceptor, TokenInterceptor tokenInterceptor,
      NoConnectionInterceptor noConnectionInterceptor) {
    // A null Set from the module method fails here with a NullPointerException, while an empty Set
    // passes the check.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptors(chuckerInterceptor, tokenInterceptor, noConnectionInterceptor));
  }
}
