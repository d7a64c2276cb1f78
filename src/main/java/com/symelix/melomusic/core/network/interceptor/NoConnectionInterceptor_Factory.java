/*
 * Builds NoConnectionInterceptor instances from a ConnectionChecker. create() captures the checker
 * provider. Each get() resolves a checker and passes it to newInstance(), the only place here that
 * calls the constructor; callers holding a checker can call newInstance() directly.
 */
package com.symelix.melomusic.core.network.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoConnectionInterceptor_Factory implements Factory<NoConnectionInterceptor> {
  private final Provider<ConnectionChecker> connectionCheckerProvider;

  public NoConnectionInterceptor_Factory(
      Provider<ConnectionChecker> connectionCheckerProvider) {
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  @Override
  public NoConnectionInterceptor get() {
    // No instance is cached; every get() yields a new interceptor with a freshly resolved checker.
    return newInstance(connectionCheckerProvider.get());
  }

  public static NoConnectionInterceptor_Factory create(
      Provider<ConnectionChecker> connectionCheckerProvider) {
    return new NoConnectionInterceptor_Factory(connectionCheckerProvider);
  }

  public static NoConnectionInterceptor newInstance(ConnectionChecker connectionChecker) {
    return new NoConnectionInterceptor(connectionChecker);
  }
}
