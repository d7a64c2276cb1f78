/*
 * Provides Chucker's ChuckerInterceptor by resolving an Android Context and passing it to
 * provideChuckInterceptor on the stored NetworkModule. The module is held directly rather than
 * through a provider, so every get() calls the same module object, while the Context is resolved
 * again on each call.
 */
package com.symelix.melomusic.core.network.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChuckInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideChuckInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // There is no caching here, so each get() call makes a new call to provideChuckInterceptor.
    return provideChuckInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideChuckInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideChuckInterceptorFactory(module, contextProvider);
  }

  public static ChuckerInterceptor provideChuckInterceptor(NetworkModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interceptor never enters the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideChuckInterceptor(context));
  }
}
