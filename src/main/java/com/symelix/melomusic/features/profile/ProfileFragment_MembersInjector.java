/*
 * Fills the injected fields of a ProfileFragment. injectMembers takes one value from each of five
 * providers. The first two go through BaseFragment_MembersInjector, which sets the fields
 * ProfileFragment inherits, and the other three are written by this class's static inject methods.
 * Those static methods also let a caller set a single field without going through the providers.
 */
package com.symelix.melomusic.features.profile;

import com.valneria.common.android.DateUtils;
import com.symelix.melomusic.base.BaseFragment_MembersInjector;
import com.symelix.melomusic.core.pref.UserAccountHelper;
import com.symelix.melomusic.domain.usecase.GetSubscriptionStateUseCase;
import com.symelix.melomusic.domain.usecase.LogoutUseCase;
import com.symelix.melomusic.util.ErrorHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public ProfileFragment_MembersInjector(Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<DateUtils> dateUtilsProvider) {
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.getSubscriptionStateUseCaseProvider = getSubscriptionStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  // Returns the same object as the constructor, typed as MembersInjector so callers can hold it
  // through the interface.
  public static MembersInjector<ProfileFragment> create(
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<DateUtils> dateUtilsProvider) {
    return new ProfileFragment_MembersInjector(userAccountHelperProvider, errorHelperProvider, getSubscriptionStateUseCaseProvider, logoutUseCaseProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Inherited fields are set before the fragment's own fields. Each provider is queried once per
    // call, so injecting the same fragment again replaces every field with fresh provider values.
    // An exception from any provider leaves the later fields unset.
    BaseFragment_MembersInjector.injectUserAccountHelper(instance, userAccountHelperProvider.get());
    BaseFragment_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    injectGetSubscriptionStateUseCase(instance, getSubscriptionStateUseCaseProvider.get());
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  // Writes the field directly, so ProfileFragment must keep it visible to this package. No null
  // check is made, and any earlier value is overwritten.
  public static void injectGetSubscriptionStateUseCase(ProfileFragment instance,
      GetSubscriptionStateUseCase getSubscriptionStateUseCase) {
    instance.getSubscriptionStateUseCase = getSubscriptionStateUseCase;
  }

  public static void injectLogoutUseCase(ProfileFragment instance, LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  // Like the other setters, this replaces whatever value the field already held.
  public static void injectDateUtils(ProfileFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
