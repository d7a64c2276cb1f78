/*
 * Creates HomeViewModel objects from four providers: the repository, MeloPref, UserAccountHelper
 * and NotificationSettingUseCase. Each get() call asks every provider once and passes the values
 * to newInstance, which calls the constructor. create() is the static way to wire the factory, and
 * newInstance builds the view model directly from values already at hand.
 */
package com.symelix.melomusic.features.home;

import com.symelix.melomusic.core.data.MeloRepository;
import com.symelix.melomusic.core.pref.MeloPref;
import com.symelix.melomusic.core.pref.UserAccountHelper;
import com.symelix.melomusic.domain.usecase.NotificationSettingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<MeloRepository> meloRepositoryProvider;

  private final Provider<MeloPref> meloPrefProvider;

  private final Provider<UserAccountHelper> userAccountHelperProvider;

  /**
   * This factory takes no SavedStateHandle, unlike the genre view model factories, so
   * HomeViewModel's constructor needs only these four dependencies.
   */
  private final Provider<NotificationSettingUseCase> notificationSettingUseCaseProvider;

  public HomeViewModel_Factory(Provider<MeloRepository> meloRepositoryProvider,
      Provider<MeloPref> meloPrefProvider,
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<NotificationSettingUseCase> notificationSettingUseCaseProvider) {
    this.meloRepositoryProvider = meloRepositoryProvider;
    this.meloPrefProvider = meloPrefProvider;
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.notificationSettingUseCaseProvider = notificationSettingUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Values are pulled in constructor order: repository, MeloPref, UserAccountHelper,
    // NotificationSettingUseCase. A constructor change means editing the constructor, create() and
    // newInstance together, or construction fails to compile.
    return newInstance(meloRepositoryProvider.get(), meloPrefProvider.get(), userAccountHelperProvider.get(), notificationSettingUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<MeloRepository> meloRepositoryProvider,
      Provider<MeloPref> meloPrefProvider, Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<NotificationSettingUseCase> notificationSettingUseCaseProvider) {
    return new HomeViewModel_Factory(meloRepositoryProvider, meloPrefProvider, userAccountHelperProvider, notificationSettingUseCaseProvider);
  }

  /**
   * Callers of this method get no scoping from Dagger; each call builds a new HomeViewModel around
   * exactly the objects passed in.
   */
  public static HomeViewModel newInstance(MeloRepository meloRepository, MeloPref meloPref,
      UserAccountHelper userAccountHelper, NotificationSettingUseCase notificationSettingUseCase) {
    return new HomeViewModel(meloRepository, meloPref, userAccountHelper, notificationSettingUseCase);
  }
}
