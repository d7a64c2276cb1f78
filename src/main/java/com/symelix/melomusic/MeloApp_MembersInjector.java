/*
 * Fills MeloApp's userAccountHelper field from a Provider. The constructor or create keeps the
 * provider, and each injectMembers call asks it for a value and passes it to the static setter,
 * which writes the field directly.
 */
package com.symelix.melomusic;

import com.symelix.melomusic.core.pref.UserAccountHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeloApp_MembersInjector implements MembersInjector<MeloApp> {
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  public MeloApp_MembersInjector(Provider<UserAccountHelper> userAccountHelperProvider) {
    this.userAccountHelperProvider = userAccountHelperProvider;
  }

  public static MembersInjector<MeloApp> create(
      Provider<UserAccountHelper> userAccountHelperProvider) {
    return new MeloApp_MembersInjector(userAccountHelperProvider);
  }

  @Override
  public void injectMembers(MeloApp instance) {
    injectUserAccountHelper(instance, userAccountHelperProvider.get());
  }

  public static void injectUserAccountHelper(MeloApp instance,
      UserAccountHelper userAccountHelper) {
    // Assigning the field directly needs it to be visible from this package.
    instance.userAccountHelper = userAccountHelper;
  }
}
