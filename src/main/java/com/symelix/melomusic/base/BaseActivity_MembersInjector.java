/*
 * Fills four fields of a BaseActivity from providers given to the constructor or to create: the
 * account helper, error helper, preferences and ads use case. injectMembers asks each provider for
 * a value in that fixed order. Each value goes to a matching static setter, which writes the field
 * straight into the activity.
 */
package com.symelix.melomusic.base;

import com.symelix.melomusic.core.pref.MeloPref;
import com.symelix.melomusic.core.pref.UserAccountHelper;
import com.symelix.melomusic.domain.usecase.AdsUseCase;
import com.symelix.melomusic.util.ErrorHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<MeloPref> meloPrefProvider;

  private final Provider<AdsUseCase> adsUseCaseProvider;

  // The providers are stored as given and nothing here checks them for null, so a null provider
  // fails only when injectMembers runs.
  public BaseActivity_MembersInjector(Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<MeloPref> meloPrefProvider,
      Provider<AdsUseCase> adsUseCaseProvider) {
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.meloPrefProvider = meloPrefProvider;
    this.adsUseCaseProvider = adsUseCaseProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<MeloPref> meloPrefProvider,
      Provider<AdsUseCase> adsUseCaseProvider) {
    return new BaseActivity_MembersInjector(userAccountHelperProvider, errorHelperProvider, meloPrefProvider, adsUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The providers are queried on every injectMembers call, so whether the activity gets a shared
    // or a fresh object depends on each provider.
    injectUserAccountHelper(instance, userAccountHelperProvider.get());
    injectErrorHelper(instance, errorHelperProvider.get());
    injectMeloPref(instance, meloPrefProvider.get());
    injectAdsUseCase(instance, adsUseCaseProvider.get());
  }

  public static void injectUserAccountHelper(BaseActivity instance,
      UserAccountHelper userAccountHelper) {
    // Each static setter can be called alone to set one field. The fields must be visible from
    // this package for these assignments to compile.
    instance.userAccountHelper = userAccountHelper;
  }

  public static void injectErrorHelper(BaseActivity instance, ErrorHelper errorHelper) {
    instance.errorHelper = errorHelper;
  }

  public static void injectMeloPref(BaseActivity instance, MeloPref meloPref) {
    instance.meloPref = meloPref;
  }

  public static void injectAdsUseCase(BaseActivity instance, AdsUseCase adsUseCase) {
    instance.adsUseCase = adsUseCase;
  }
}
