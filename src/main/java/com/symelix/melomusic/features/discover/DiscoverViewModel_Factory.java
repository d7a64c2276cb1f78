/*
 * Creates DiscoverViewModel instances on demand. Four providers are stored at construction:
 * MeloRepository, UserAccountHelper, NotificationWatcher and DiscoverCacheUseCase. Each get()
 * resolves all four in that order and hands them to newInstance, which calls the view model's
 * constructor with the same argument order.
 */
package com.symelix.melomusic.features.discover;

import com.symelix.melomusic.core.data.MeloRepository;
import com.symelix.melomusic.core.pref.DiscoverCacheUseCase;
import com.symelix.melomusic.core.pref.NotificationWatcher;
import com.symelix.melomusic.core.pref.UserAccountHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  private final Provider<MeloRepository> meloRepositoryProvider;

  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<NotificationWatcher> notificationWatcherProvider;

  private final Provider<DiscoverCacheUseCase> discoverCacheUseCaseProvider;

  public DiscoverViewModel_Factory(Provider<MeloRepository> meloRepositoryProvider,
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<NotificationWatcher> notificationWatcherProvider,
      Provider<DiscoverCacheUseCase> discoverCacheUseCaseProvider) {
    this.meloRepositoryProvider = meloRepositoryProvider;
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.notificationWatcherProvider = notificationWatcherProvider;
    this.discoverCacheUseCaseProvider = discoverCacheUseCaseProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // A new DiscoverViewModel is built on each call; whether the four dependencies are shared
    // between calls depends only on how their providers are bound.
    return newInstance(meloRepositoryProvider.get(), userAccountHelperProvider.get(), notificationWatcherProvider.get(), discoverCacheUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the four providers without resolving any of them.
   */
  public static DiscoverViewModel_Factory create(
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<NotificationWatcher> notificationWatcherProvider,
      Provider<DiscoverCacheUseCase> discoverCacheUseCaseProvider) {
    return new DiscoverViewModel_Factory(meloRepositoryProvider, userAccountHelperProvider, notificationWatcherProvider, discoverCacheUseCaseProvider);
  }

  /**
   * Direct construction path, also used by get(); callers pass already resolved dependencies in
   * the constructor's order.
   */
  public static DiscoverViewModel newInstance(MeloRepository meloRepository,
      UserAccountHelper userAccountHelper, NotificationWatcher notificationWatcher,
      DiscoverCacheUseCase discoverCacheUseCase) {
    return new DiscoverViewModel(meloRepository, userAccountHelper, notificationWatcher, discoverCacheUseCase);
  }
}
