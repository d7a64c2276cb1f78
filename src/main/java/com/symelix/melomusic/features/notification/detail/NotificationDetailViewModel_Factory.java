/*
 * Builds NotificationDetailViewModel instances for Dagger, pulling a NotificationRepository and an
 * ErrorHelper from their providers each time get is called. create wraps the two providers in a
 * factory without building anything yet. newInstance makes the plain constructor call that get
 * delegates to, so both paths build the view model the same way.
 */
package com.symelix.melomusic.features.notification.detail;

import com.symelix.melomusic.core.data.NotificationRepository;
import com.symelix.melomusic.util.ErrorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailViewModel_Factory implements Factory<NotificationDetailViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  public NotificationDetailViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public NotificationDetailViewModel get() {
    // Both providers are asked again on every call, so whether the repository and helper are
    // shared depends on their bindings, not on this factory.
    return newInstance(notificationRepositoryProvider.get(), errorHelperProvider.get());
  }

  public static NotificationDetailViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    return new NotificationDetailViewModel_Factory(notificationRepositoryProvider, errorHelperProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without any
   * providers.
   */
  public static NotificationDetailViewModel newInstance(
      NotificationRepository notificationRepository, ErrorHelper errorHelper) {
    return new NotificationDetailViewModel(notificationRepository, errorHelper);
  }
}
