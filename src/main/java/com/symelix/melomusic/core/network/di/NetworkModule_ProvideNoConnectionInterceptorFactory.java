/*
 * Provides the NoConnectionInterceptor by resolving an Android Context and passing it to
 * NetworkModule.provideNoConnectionInterceptor. The resulting interceptor is one of the three
 * inputs that the interceptor Set factory asks for. Each get() calls the module method again and
 * nothing is kept between calls.
 */
package com.symelix.melomusic.core.network.di;

import android.content.Context;

import com.symelix.melomusic.core.network.interceptor.NoConnectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNoConnectionInterceptorFactory implements Factory<NoConnectionInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNoConnectionInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoConnectionInterceptor get() {
    // The Context is resolved first, so a failure there stops the call before the module method
    // runs.
    return provideNoConnectionInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideNoConnectionInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNoConnectionInterceptorFactory(module, contextProvider);
  }

  public static NoConnectionInterceptor provideNoConnectionInterceptor(NetworkModule instance,
      Context context) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // being handed to the interceptor Set.
    return Preconditions.checkNotNullFromProvides(instance.provideNoConnectionInterceptor(context));
  }
}
