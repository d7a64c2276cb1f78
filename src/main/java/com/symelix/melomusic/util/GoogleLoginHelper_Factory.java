/*
 * Builds GoogleLoginHelper objects for Dagger from a Context and an AuthRepository. create() or
 * the constructor stores both providers. get() then fetches a value from each and forwards them to
 * newInstance, which calls the GoogleLoginHelper constructor.
 */
package com.symelix.melomusic.util;

import android.content.Context;

import com.symelix.melomusic.core.data.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleLoginHelper_Factory implements Factory<GoogleLoginHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public GoogleLoginHelper_Factory(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Constructs a fresh helper each time it is called; nothing is cached between calls.
   */
  @Override
  public GoogleLoginHelper get() {
    return newInstance(contextProvider.get(), authRepositoryProvider.get());
  }

  public static GoogleLoginHelper_Factory create(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new GoogleLoginHelper_Factory(contextProvider, authRepositoryProvider);
  }

  public static GoogleLoginHelper newInstance(Context context, AuthRepository authRepository) {
    return new GoogleLoginHelper(context, authRepository);
  }
}
