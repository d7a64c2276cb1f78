/*
 * Fills the injected fields of a UserPlaylistsFragment from three providers. injectMembers first
 * hands the user-account helper and the error helper to BaseFragment_MembersInjector's static
 * setters. It then sets the subscription-state use case through this class's own static setter.
 * Every provider is asked again on each injectMembers call, so injecting two fragments draws two
 * values from each provider, unless a provider's scope makes it return the same object.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist;

import com.symelix.melomusic.base.BaseFragment_MembersInjector;
import com.symelix.melomusic.core.pref.UserAccountHelper;
import com.symelix.melomusic.domain.usecase.GetSubscriptionStateUseCase;
import com.symelix.melomusic.util.ErrorHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPlaylistsFragment_MembersInjector implements MembersInjector<UserPlaylistsFragment> {
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider;

  public UserPlaylistsFragment_MembersInjector(
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider) {
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.getSubscriptionStateUseCaseProvider = getSubscriptionStateUseCaseProvider;
  }

  /**
   * Takes its providers in the same order as the constructor. Swapping two arguments of the same
   * type would compile but fill the wrong fields.
   */
  public static MembersInjector<UserPlaylistsFragment> create(
      Provider<UserAccountHelper> userAccountHelperProvider, Provider<ErrorHelper> errorHelperProvider,
      Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider) {
    return new UserPlaylistsFragment_MembersInjector(userAccountHelperProvider, errorHelperProvider, getSubscriptionStateUseCaseProvider);
  }

  @Override
  public void injectMembers(UserPlaylistsFragment instance) {
    // Nothing is cached here. Each get() result goes straight into the fragment, and the three
    // values are set in the order shown.
    BaseFragment_MembersInjector.injectUserAccountHelper(instance, userAccountHelperProvider.get());
    BaseFragment_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    injectGetSubscriptionStateUseCase(instance, getSubscriptionStateUseCaseProvider.get());
  }

  /**
   * Static, so callers holding a use case can set it without an injector instance. It assigns the
   * field directly, so the field must stay visible to this package: making it private would break
   * compilation here.
   */
  public static void injectGetSubscriptionStateUseCase(UserPlaylistsFragment instance,
      GetSubscriptionStateUseCase getSubscriptionStateUseCase) {
    instance.getSubscriptionStateUseCase = getSubscriptionStateUseCase;
  }
}
