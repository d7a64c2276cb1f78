/*
 * Fills a BaseFragment's userAccountHelper and errorHelper fields. The providers kept by the
 * constructor or create are each queried once per injectMembers call, account helper first. The
 * values go to static setters that assign the fields directly.
 */
package com.symelix.melomusic.base;

import com.symelix.melomusic.core.pref.UserAccountHelper;
import com.symelix.melomusic.util.ErrorHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  public BaseFragment_MembersInjector(Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    return new BaseFragment_MembersInjector(userAccountHelperProvider, errorHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each call asks the providers again, so injecting twice may replace the fields with new
    // objects.
    injectUserAccountHelper(instance, userAccountHelperProvider.get());
    injectErrorHelper(instance, errorHelperProvider.get());
  }

  // Can be called on its own to set just this field, without touching the other provider.
  public static void injectUserAccountHelper(BaseFragment instance,
      UserAccountHelper userAccountHelper) {
    instance.userAccountHelper = userAccountHelper;
  }

  public static void injectErrorHelper(BaseFragment instance, ErrorHelper errorHelper) {
    instance.errorHelper = errorHelper;
  }
}
