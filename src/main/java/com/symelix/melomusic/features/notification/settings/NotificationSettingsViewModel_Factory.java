/*
 * Builds NotificationSettingsViewModel for Dagger from a single NotificationSettingUseCase
 * provider. get pulls one use case per call and forwards it to newInstance. create only stores the
 * provider and builds nothing until get runs.
 */
package com.symelix.melomusic.features.notification.settings;

import com.symelix.melomusic.domain.usecase.NotificationSettingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<NotificationSettingUseCase> notificationSettingUseCaseProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<NotificationSettingUseCase> notificationSettingUseCaseProvider) {
    this.notificationSettingUseCaseProvider = notificationSettingUseCaseProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The provider is asked on every call rather than once, so this factory caches no use case.
    return newInstance(notificationSettingUseCaseProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<NotificationSettingUseCase> notificationSettingUseCaseProvider) {
    return new NotificationSettingsViewModel_Factory(notificationSettingUseCaseProvider);
  }

  /**
   * Static, so code that already holds a use case can construct the view model without a provider.
   */
  public static NotificationSettingsViewModel newInstance(
      NotificationSettingUseCase notificationSettingUseCase) {
    return new NotificationSettingsViewModel(notificationSettingUseCase);
  }
}
