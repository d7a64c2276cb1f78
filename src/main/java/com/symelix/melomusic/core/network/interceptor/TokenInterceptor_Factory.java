/*
 * Builds TokenInterceptor from a UserAccountHelper and a MeloPref. create() stores one provider
 * for each. get() resolves both and hands them to newInstance(), which calls the constructor in
 * the same argument order.
 */
package com.symelix.melomusic.core.network.interceptor;

import com.symelix.melomusic.core.pref.MeloPref;
import com.symelix.melomusic.core.pref.UserAccountHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<MeloPref> meloPrefProvider;

  public TokenInterceptor_Factory(Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<MeloPref> meloPrefProvider) {
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.meloPrefProvider = meloPrefProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Both dependencies are resolved on every call, helper first. Each call returns a new
    // interceptor.
    return newInstance(userAccountHelperProvider.get(), meloPrefProvider.get());
  }

  public static TokenInterceptor_Factory create(
      Provider<UserAccountHelper> userAccountHelperProvider, Provider<MeloPref> meloPrefProvider) {
    return new TokenInterceptor_Factory(userAccountHelperProvider, meloPrefProvider);
  }

  // The two parameters have distinct types, so a swapped argument order fails to compile instead
  // of silently mixing them up.
  public static TokenInterceptor newInstance(UserAccountHelper userAccountHelper,
      MeloPref meloPref) {
    return new TokenInterceptor(userAccountHelper, meloPref);
  }
}
