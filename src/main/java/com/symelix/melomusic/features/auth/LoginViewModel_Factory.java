/*
 * Builds LoginViewModel instances for Dagger. get pulls the auth repository, email validator and
 * password validator from their providers and hands them to newInstance. newInstance calls the
 * constructor in that order. create wraps the three providers in a new factory, and newInstance
 * serves callers that already hold the dependencies.
 */
package com.symelix.melomusic.features.auth;

import com.symelix.melomusic.core.data.AuthRepository;
import com.symelix.melomusic.util.validators.EmailValidator;
import com.symelix.melomusic.util.validators.PasswordValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  public LoginViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every call queries each provider again. Whether view models share a repository or validator
    // depends on how those bindings are scoped.
    return newInstance(authRepositoryProvider.get(), emailValidatorProvider.get(), passwordValidatorProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider) {
    return new LoginViewModel_Factory(authRepositoryProvider, emailValidatorProvider, passwordValidatorProvider);
  }

  public static LoginViewModel newInstance(AuthRepository authRepository,
      EmailValidator emailValidator, PasswordValidator passwordValidator) {
    return new LoginViewModel(authRepository, emailValidator, passwordValidator);
  }
}
