/*
 * Builds PlayerViewModel instances for Dagger. The constructor keeps providers for SongRepository
 * and MeloRepository, and each get call asks both for a value and passes them to newInstance.
 * Whether view models share those repositories depends on how the providers are scoped.
 */
package com.symelix.melomusic.musicplayer;

import com.symelix.melomusic.core.data.MeloRepository;
import com.symelix.melomusic.core.data.SongRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<MeloRepository> meloRepositoryProvider;

  public PlayerViewModel_Factory(Provider<SongRepository> songRepositoryProvider,
      Provider<MeloRepository> meloRepositoryProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
    this.meloRepositoryProvider = meloRepositoryProvider;
  }

  @Override
  public PlayerViewModel get() {
    return newInstance(songRepositoryProvider.get(), meloRepositoryProvider.get());
  }

  public static PlayerViewModel_Factory create(
      Provider<SongRepository> songRepositoryProvider,
      Provider<MeloRepository> meloRepositoryProvider) {
    return new PlayerViewModel_Factory(songRepositoryProvider, meloRepositoryProvider);
  }

  /**
   * This static path constructs the view model without providers, and get delegates here so both
   * routes build it identically.
   */
  public static PlayerViewModel newInstance(SongRepository songRepository,
      MeloRepository meloRepository) {
    return new PlayerViewModel(songRepository, meloRepository);
  }
}
