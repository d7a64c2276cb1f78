/*
 * Builds RegisterViewModel instances for Dagger. The factory stores providers for the auth
 * repository and the email and password validators. On each get() it asks all three providers for
 * a value and passes them, in constructor order, to newInstance.
 */
package com.symelix.melomusic.features.auth;

import com.symelix.melomusic.core.data.AuthRepository;
import com.symelix.melomusic.util.validators.EmailValidator;
import com.symelix.melomusic.util.validators.PasswordValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  public RegisterViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
  }

  @Override
  public RegisterViewModel get() {
    // A fresh view model is built on every call; the three dependencies are shared between view
    // models only if their own providers return the same instances.
    return newInstance(authRepositoryProvider.get(), emailValidatorProvider.get(), passwordValidatorProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider) {
    return new RegisterViewModel_Factory(authRepositoryProvider, emailValidatorProvider, passwordValidatorProvider);
  }

  /**
   * Calls the constructor with no provider lookups, so callers that already have all three
   * dependencies can build the view model directly.
   */
  public static RegisterViewModel newInstance(AuthRepository authRepository,
      EmailValidator emailValidator, PasswordValidator passwordValidator) {
    return new RegisterViewModel(authRepository, emailValidator, passwordValidator);
  }
}
