/*
 * Builds MptLoginViewModel instances for Dagger: the factory keeps one provider per constructor
 * argument, and each get() asks both providers for a value and hands them to newInstance, which
 * calls the constructor directly.
 */
package com.symelix.melomusic.features.auth;

import com.symelix.melomusic.core.data.AuthRepository;
import com.symelix.melomusic.util.validators.PhoneNumberChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MptLoginViewModel_Factory implements Factory<MptLoginViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public MptLoginViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
  }

  @Override
  public MptLoginViewModel get() {
    // Both providers are queried on every call, so whether AuthRepository and PhoneNumberChecker
    // are shared between view models depends on how those providers are bound, not on this
    // factory.
    return newInstance(authRepositoryProvider.get(), phoneNumberCheckerProvider.get());
  }

  public static MptLoginViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider) {
    return new MptLoginViewModel_Factory(authRepositoryProvider, phoneNumberCheckerProvider);
  }

  /**
   * Needs no providers, so code that already holds both dependencies can build the view model
   * without a factory.
   */
  public static MptLoginViewModel newInstance(AuthRepository authRepository,
      PhoneNumberChecker phoneNumberChecker) {
    return new MptLoginViewModel(authRepository, phoneNumberChecker);
  }
}
