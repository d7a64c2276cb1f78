/*
 * Builds RingtuneViewModel instances for Dagger: the constructor only stores the MeloRepository
 * provider, and each get() call resolves it and passes the result to newInstance, so every call
 * yields a new view model.
 */
package com.symelix.melomusic.features.ringtune;

import com.symelix.melomusic.core.data.MeloRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RingtuneViewModel_Factory implements Factory<RingtuneViewModel> {
  private final Provider<MeloRepository> meloRepositoryProvider;

  public RingtuneViewModel_Factory(Provider<MeloRepository> meloRepositoryProvider) {
    this.meloRepositoryProvider = meloRepositoryProvider;
  }

  @Override
  public RingtuneViewModel get() {
    // The repository is fetched here at call time rather than at construction, so the provider's
    // own scope decides whether view models share one repository.
    return newInstance(meloRepositoryProvider.get());
  }

  public static RingtuneViewModel_Factory create(
      Provider<MeloRepository> meloRepositoryProvider) {
    return new RingtuneViewModel_Factory(meloRepositoryProvider);
  }

  public static RingtuneViewModel newInstance(MeloRepository meloRepository) {
    return new RingtuneViewModel(meloRepository);
  }
}
