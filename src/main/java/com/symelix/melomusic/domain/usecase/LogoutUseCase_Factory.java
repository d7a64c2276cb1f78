/*
 * Creates a LogoutUseCase from a GoogleLoginHelper, an FbLoginHelper and a UserAccountHelper, each
 * taken from its own provider. The factory keeps only the three providers. Every get() resolves
 * all three and passes them through newInstance, the same static path any caller with existing
 * helpers can use, so each call yields a distinct LogoutUseCase.
 */
package com.symelix.melomusic.domain.usecase;

import com.symelix.melomusic.core.pref.UserAccountHelper;
import com.symelix.melomusic.util.FbLoginHelper;
import com.symelix.melomusic.util.GoogleLoginHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<GoogleLoginHelper> googleLoginHelperProvider;

  private final Provider<FbLoginHelper> fbLoginHelperProvider;

  private final Provider<UserAccountHelper> userAccountHelperProvider;

  public LogoutUseCase_Factory(Provider<GoogleLoginHelper> googleLoginHelperProvider,
      Provider<FbLoginHelper> fbLoginHelperProvider,
      Provider<UserAccountHelper> userAccountHelperProvider) {
    this.googleLoginHelperProvider = googleLoginHelperProvider;
    this.fbLoginHelperProvider = fbLoginHelperProvider;
    this.userAccountHelperProvider = userAccountHelperProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Resolution order is GoogleLoginHelper, then FbLoginHelper, then UserAccountHelper; if any
    // provider throws, no use case is built.
    return newInstance(googleLoginHelperProvider.get(), fbLoginHelperProvider.get(), userAccountHelperProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<GoogleLoginHelper> googleLoginHelperProvider,
      Provider<FbLoginHelper> fbLoginHelperProvider,
      Provider<UserAccountHelper> userAccountHelperProvider) {
    return new LogoutUseCase_Factory(googleLoginHelperProvider, fbLoginHelperProvider, userAccountHelperProvider);
  }

  public static LogoutUseCase newInstance(GoogleLoginHelper googleLoginHelper,
      FbLoginHelper fbLoginHelper, UserAccountHelper userAccountHelper) {
    return new LogoutUseCase(googleLoginHelper, fbLoginHelper, userAccountHelper);
  }
}
