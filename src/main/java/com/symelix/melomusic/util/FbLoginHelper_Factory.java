/*
 * Builds FbLoginHelper objects for Dagger from a Context and an AuthRepository. The providers are
 * stored at construction. get() fetches one value from each and passes them to newInstance, which
 * calls the FbLoginHelper constructor.
 */
package com.symelix.melomusic.util;

import android.content.Context;

import com.symelix.melomusic.core.data.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FbLoginHelper_Factory implements Factory<FbLoginHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public FbLoginHelper_Factory(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Every call constructs a new helper; the context provider is asked first, and a failure in
   * either provider stops construction.
   */
  @Override
  public FbLoginHelper get() {
    return newInstance(contextProvider.get(), authRepositoryProvider.get());
  }

  public static FbLoginHelper_Factory create(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new FbLoginHelper_Factory(contextProvider, authRepositoryProvider);
  }

  public static FbLoginHelper newInstance(Context context, AuthRepository authRepository) {
    return new FbLoginHelper(context, authRepository);
  }
}
