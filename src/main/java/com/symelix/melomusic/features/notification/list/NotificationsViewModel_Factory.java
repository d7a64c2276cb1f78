/*
 * Builds NotificationsViewModel instances for Dagger from three providers: a
 * NotificationRepository, a PaginationUseCase typed to Notification, and an ErrorHelper. get
 * fetches one value from each provider and passes them to newInstance. newInstance can also be
 * called directly with ready-made arguments.
 */
package com.symelix.melomusic.features.notification.list;

import com.symelix.melomusic.core.data.NotificationRepository;
import com.symelix.melomusic.core.model.Notification;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;
import com.symelix.melomusic.util.ErrorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationRepository> repositoryProvider;

  /**
   * The Notification type argument is part of the binding key, so a PaginationUseCase bound for a
   * different item type does not satisfy this provider.
   */
  private final Provider<PaginationUseCase<Notification>> useCaseProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  public NotificationsViewModel_Factory(Provider<NotificationRepository> repositoryProvider,
      Provider<PaginationUseCase<Notification>> useCaseProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Argument order must match the constructor: repository, use case, then error helper. Each
    // provider is queried anew on every call.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), errorHelperProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationRepository> repositoryProvider,
      Provider<PaginationUseCase<Notification>> useCaseProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    return new NotificationsViewModel_Factory(repositoryProvider, useCaseProvider, errorHelperProvider);
  }

  /**
   * Static entry point shared by get and by callers that construct the view model with their own
   * dependencies.
   */
  public static NotificationsViewModel newInstance(NotificationRepository repository,
      PaginationUseCase<Notification> useCase, ErrorHelper errorHelper) {
    return new NotificationsViewModel(repository, useCase, errorHelper);
  }
}
