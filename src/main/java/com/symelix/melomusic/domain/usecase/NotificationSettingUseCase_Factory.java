/*
 * Builds a NotificationSettingUseCase from a UserAccountHelper, a NotificationRepository and an
 * AuthRepository. create() captures the three providers without calling them. get() resolves them
 * and hands the results to newInstance, which calls the constructor directly. Nothing is cached
 * here, so each get() returns a new use case.
 */
package com.symelix.melomusic.domain.usecase;

import com.symelix.melomusic.core.data.AuthRepository;
import com.symelix.melomusic.core.data.NotificationRepository;
import com.symelix.melomusic.core.pref.UserAccountHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingUseCase_Factory implements Factory<NotificationSettingUseCase> {
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NotificationSettingUseCase_Factory(Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NotificationSettingUseCase get() {
    // Arguments are resolved left to right, in the same order that newInstance and the constructor
    // declare them. Reordering the providers here would need the same change in both signatures.
    return newInstance(userAccountHelperProvider.get(), notificationRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static NotificationSettingUseCase_Factory create(
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new NotificationSettingUseCase_Factory(userAccountHelperProvider, notificationRepositoryProvider, authRepositoryProvider);
  }

  public static NotificationSettingUseCase newInstance(UserAccountHelper userAccountHelper,
      NotificationRepository notificationRepository, AuthRepository authRepository) {
    return new NotificationSettingUseCase(userAccountHelper, notificationRepository, authRepository);
  }
}
