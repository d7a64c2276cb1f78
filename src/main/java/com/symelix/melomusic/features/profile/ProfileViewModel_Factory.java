/*
 * Builds ProfileViewModel instances. Stored providers for the auth, Melo and purchase repositories
 * are each queried once per get(), and their values are passed in that order to newInstance, which
 * calls the view model constructor.
 */
package com.symelix.melomusic.features.profile;

import com.symelix.melomusic.core.data.AuthRepository;
import com.symelix.melomusic.core.data.MeloRepository;
import com.symelix.melomusic.core.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Providers are kept instead of instances, so repositories are obtained at each get() rather
  // than when the factory is constructed.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MeloRepository> meloRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  public ProfileViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.meloRepositoryProvider = meloRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are called left to right; an exception from one stops construction and leaves the
    // later ones unqueried.
    return newInstance(authRepositoryProvider.get(), meloRepositoryProvider.get(), purchaseRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new ProfileViewModel_Factory(authRepositoryProvider, meloRepositoryProvider, purchaseRepositoryProvider);
  }

  // This static path is for callers that already hold all three repositories. Keep its parameter
  // order in step with the ProfileViewModel constructor and with get().
  public static ProfileViewModel newInstance(AuthRepository authRepository,
      MeloRepository meloRepository, PurchaseRepository purchaseRepository) {
    return new ProfileViewModel(authRepository, meloRepository, purchaseRepository);
  }
}
