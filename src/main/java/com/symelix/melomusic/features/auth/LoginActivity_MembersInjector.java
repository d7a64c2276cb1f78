/*
 * Fills the injected fields of a LoginActivity from seven providers. injectMembers first writes
 * the four fields declared on BaseActivity through BaseActivity_MembersInjector's static setters.
 * It then sets the Facebook login, Google login and terms helpers through this class's own static
 * setters. create bundles the providers into a new injector. The three public static setters let
 * other code set one field without running the whole injection.
 */
package com.symelix.melomusic.features.auth;

import com.symelix.melomusic.base.BaseActivity_MembersInjector;
import com.symelix.melomusic.core.pref.MeloPref;
import com.symelix.melomusic.core.pref.UserAccountHelper;
import com.symelix.melomusic.domain.usecase.AdsUseCase;
import com.symelix.melomusic.util.ErrorHelper;
import com.symelix.melomusic.util.FbLoginHelper;
import com.symelix.melomusic.util.GoogleLoginHelper;
import com.symelix.melomusic.util.TermsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<MeloPref> meloPrefProvider;

  private final Provider<AdsUseCase> adsUseCaseProvider;

  private final Provider<FbLoginHelper> fbLoginHelperProvider;

  private final Provider<GoogleLoginHelper> googleLoginHelperProvider;

  private final Provider<TermsHelper> termsHelperProvider;

  public LoginActivity_MembersInjector(Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<MeloPref> meloPrefProvider,
      Provider<AdsUseCase> adsUseCaseProvider, Provider<FbLoginHelper> fbLoginHelperProvider,
      Provider<GoogleLoginHelper> googleLoginHelperProvider,
      Provider<TermsHelper> termsHelperProvider) {
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.meloPrefProvider = meloPrefProvider;
    this.adsUseCaseProvider = adsUseCaseProvider;
    this.fbLoginHelperProvider = fbLoginHelperProvider;
    this.googleLoginHelperProvider = googleLoginHelperProvider;
    this.termsHelperProvider = termsHelperProvider;
  }

  /**
   * Returns a new injector each time, holding the providers exactly as passed; the argument order
   * must match the constructor.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<MeloPref> meloPrefProvider,
      Provider<AdsUseCase> adsUseCaseProvider, Provider<FbLoginHelper> fbLoginHelperProvider,
      Provider<GoogleLoginHelper> googleLoginHelperProvider,
      Provider<TermsHelper> termsHelperProvider) {
    return new LoginActivity_MembersInjector(userAccountHelperProvider, errorHelperProvider, meloPrefProvider, adsUseCaseProvider, fbLoginHelperProvider, googleLoginHelperProvider, termsHelperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each provider is asked once, in this order. If one throws, the fields after it stay unset,
    // so a partly filled activity is possible.
    BaseActivity_MembersInjector.injectUserAccountHelper(instance, userAccountHelperProvider.get());
    BaseActivity_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseActivity_MembersInjector.injectMeloPref(instance, meloPrefProvider.get());
    BaseActivity_MembersInjector.injectAdsUseCase(instance, adsUseCaseProvider.get());
    // The three LoginActivity fields are set only after every BaseActivity field has been written.
    injectFbLoginHelper(instance, fbLoginHelperProvider.get());
    injectGoogleLoginHelper(instance, googleLoginHelperProvider.get());
    injectTermsHelper(instance, termsHelperProvider.get());
  }

  /**
   * Assigns the field directly, so fbLoginHelper must stay visible from this package. A null value
   * is stored without a check.
   */
  public static void injectFbLoginHelper(LoginActivity instance, FbLoginHelper fbLoginHelper) {
    instance.fbLoginHelper = fbLoginHelper;
  }

  /**
   * Direct field write, so googleLoginHelper must stay visible from this package. Nothing here
   * rejects null.
   */
  public static void injectGoogleLoginHelper(LoginActivity instance,
      GoogleLoginHelper googleLoginHelper) {
    instance.googleLoginHelper = googleLoginHelper;
  }

  /**
   * Sets termsHelper directly. It is the last field injectMembers writes.
   */
  public static void injectTermsHelper(LoginActivity instance, TermsHelper termsHelper) {
    instance.termsHelper = termsHelper;
  }
}
