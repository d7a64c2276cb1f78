/*
 * Fills the four dependency fields of an already created MeloMessagingService. The constructor
 * stores one provider per dependency. injectMembers then asks each provider for a value and
 * assigns it through the matching static inject method. Injection has to happen before the service
 * reads these fields, because injectMembers is what sets them.
 */
package com.symelix.melomusic.services;

import com.symelix.melomusic.core.data.MeloRepository;
import com.symelix.melomusic.core.pref.NotificationWatcher;
import com.symelix.melomusic.core.pref.UserAccountHelper;
import com.symelix.melomusic.util.NotificationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeloMessagingService_MembersInjector implements MembersInjector<MeloMessagingService> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<MeloRepository> meloRepositoryProvider;

  private final Provider<NotificationWatcher> notificationWatcherProvider;

  public MeloMessagingService_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<NotificationWatcher> notificationWatcherProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.meloRepositoryProvider = meloRepositoryProvider;
    this.notificationWatcherProvider = notificationWatcherProvider;
  }

  /**
   * This static factory matches the constructor but returns the MembersInjector interface, so
   * callers depend only on that type.
   */
  public static MembersInjector<MeloMessagingService> create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<NotificationWatcher> notificationWatcherProvider) {
    return new MeloMessagingService_MembersInjector(notificationHelperProvider, userAccountHelperProvider, meloRepositoryProvider, notificationWatcherProvider);
  }

  @Override
  public void injectMembers(MeloMessagingService instance) {
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectUserAccountHelper(instance, userAccountHelperProvider.get());
    injectMeloRepository(instance, meloRepositoryProvider.get());
    injectNotificationWatcher(instance, notificationWatcherProvider.get());
  }

  /**
   * These static setters write straight to the service's fields, so those fields must be visible
   * from this package. A caller can also invoke one setter alone to replace a single dependency.
   */
  public static void injectNotificationHelper(MeloMessagingService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectUserAccountHelper(MeloMessagingService instance,
      UserAccountHelper userAccountHelper) {
    instance.userAccountHelper = userAccountHelper;
  }

  public static void injectMeloRepository(MeloMessagingService instance,
      MeloRepository meloRepository) {
    instance.meloRepository = meloRepository;
  }

  public static void injectNotificationWatcher(MeloMessagingService instance,
      NotificationWatcher notificationWatcher) {
    instance.notificationWatcher = notificationWatcher;
  }
}
