/*
 * Fills the injected fields of an AuthLandingActivity. injectMembers takes one value from each of
 * five providers. It writes the four fields declared on BaseActivity through
 * BaseActivity_MembersInjector's static setters, then sets termsHelper itself. create bundles the
 * providers into a new injector, and the static injectTermsHelper lets other code set that single
 * field directly.
 */
package com.symelix.melomusic.features.auth;

import com.symelix.melomusic.base.BaseActivity_MembersInjector;
import com.symelix.melomusic.core.pref.MeloPref;
import com.symelix.melomusic.core.pref.UserAccountHelper;
import com.symelix.melomusic.domain.usecase.AdsUseCase;
import com.symelix.melomusic.util.ErrorHelper;
import com.symelix.melomusic.util.TermsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthLandingActivity_MembersInjector implements MembersInjector<AuthLandingActivity> {
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<MeloPref> meloPrefProvider;

  private final Provider<AdsUseCase> adsUseCaseProvider;

  private final Provider<TermsHelper> termsHelperProvider;

  public AuthLandingActivity_MembersInjector(Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<MeloPref> meloPrefProvider,
      Provider<AdsUseCase> adsUseCaseProvider, Provider<TermsHelper> termsHelperProvider) {
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.meloPrefProvider = meloPrefProvider;
    this.adsUseCaseProvider = adsUseCaseProvider;
    this.termsHelperProvider = termsHelperProvider;
  }

  /**
   * Each call builds a separate injector around the providers exactly as passed; it is returned
   * under the MembersInjector interface type.
   */
  public static MembersInjector<AuthLandingActivity> create(
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<MeloPref> meloPrefProvider,
      Provider<AdsUseCase> adsUseCaseProvider, Provider<TermsHelper> termsHelperProvider) {
    return new AuthLandingActivity_MembersInjector(userAccountHelperProvider, errorHelperProvider, meloPrefProvider, adsUseCaseProvider, termsHelperProvider);
  }

  @Override
  public void injectMembers(AuthLandingActivity instance) {
    // Providers are called one at a time in this order. If one throws, the fields after it stay
    // unset and the instance is left partly filled.
    BaseActivity_MembersInjector.injectUserAccountHelper(instance, userAccountHelperProvider.get());
    BaseActivity_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseActivity_MembersInjector.injectMeloPref(instance, meloPrefProvider.get());
    BaseActivity_MembersInjector.injectAdsUseCase(instance, adsUseCaseProvider.get());
    // termsHelper is set last, after all four BaseActivity fields.
    injectTermsHelper(instance, termsHelperProvider.get());
  }

  /**
   * Assigns the field directly, so termsHelper must stay visible from this package. A null
   * argument is stored as is.
   */
  public static void injectTermsHelper(AuthLandingActivity instance, TermsHelper termsHelper) {
    instance.termsHelper = termsHelper;
  }
}
