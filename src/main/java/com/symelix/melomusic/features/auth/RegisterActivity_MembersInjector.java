/*
 * Fills a RegisterActivity's injectable fields after it has been constructed. injectMembers asks
 * each of seven providers for a value. It passes the first four (user account helper, error
 * helper, preferences, ads use case) to BaseActivity_MembersInjector's static setters. It then
 * sets the three sign-in and terms helpers through this class's own static setters. The providers
 * are stored at construction and are queried only when injectMembers runs, so each activity
 * receives whatever its providers return at that moment.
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

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<MeloPref> meloPrefProvider;

  private final Provider<AdsUseCase> adsUseCaseProvider;

  private final Provider<FbLoginHelper> fbLoginHelperProvider;

  private final Provider<GoogleLoginHelper> googleLoginHelperProvider;

  private final Provider<TermsHelper> termsHelperProvider;

  /**
   * Argument order matters: create and the constructor take the seven providers in the same
   * positional order, and swapping two that share a type would inject the wrong value.
   */
  public RegisterActivity_MembersInjector(Provider<UserAccountHelper> userAccountHelperProvider,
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
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<MeloPref> meloPrefProvider,
      Provider<AdsUseCase> adsUseCaseProvider, Provider<FbLoginHelper> fbLoginHelperProvider,
      Provider<GoogleLoginHelper> googleLoginHelperProvider,
      Provider<TermsHelper> termsHelperProvider) {
    return new RegisterActivity_MembersInjector(userAccountHelperProvider, errorHelperProvider, meloPrefProvider, adsUseCaseProvider, fbLoginHelperProvider, googleLoginHelperProvider, termsHelperProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectUserAccountHelper(instance, userAccountHelperProvider.get());
    BaseActivity_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseActivity_MembersInjector.injectMeloPref(instance, meloPrefProvider.get());
    BaseActivity_MembersInjector.injectAdsUseCase(instance, adsUseCaseProvider.get());
    injectFbLoginHelper(instance, fbLoginHelperProvider.get());
    injectGoogleLoginHelper(instance, googleLoginHelperProvider.get());
    injectTermsHelper(instance, termsHelperProvider.get());
  }

  /**
   * Writes the field directly, so fbLoginHelper cannot be private in RegisterActivity; the same
   * holds for googleLoginHelper and termsHelper below.
   */
  public static void injectFbLoginHelper(RegisterActivity instance, FbLoginHelper fbLoginHelper) {
    instance.fbLoginHelper = fbLoginHelper;
  }

  public static void injectGoogleLoginHelper(RegisterActivity instance,
      GoogleLoginHelper googleLoginHelper) {
    instance.googleLoginHelper = googleLoginHelper;
  }

  public static void injectTermsHelper(RegisterActivity instance, TermsHelper termsHelper) {
    instance.termsHelper = termsHelper;
  }
}
