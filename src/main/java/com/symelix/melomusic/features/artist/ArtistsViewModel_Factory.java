/*
 * Builds ArtistsViewModel instances for Dagger from an ArtistRepository provider. get() fetches
 * the repository on every call and passes it to newInstance, so each call yields a new view model.
 */
package com.symelix.melomusic.features.artist;

import com.symelix.melomusic.core.data.ArtistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistsViewModel_Factory implements Factory<ArtistsViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  public ArtistsViewModel_Factory(Provider<ArtistRepository> artistRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  @Override
  public ArtistsViewModel get() {
    // Nothing is cached here; whether the repository is shared depends only on the provider's own
    // scope.
    return newInstance(artistRepositoryProvider.get());
  }

  public static ArtistsViewModel_Factory create(
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new ArtistsViewModel_Factory(artistRepositoryProvider);
  }

  public static ArtistsViewModel newInstance(ArtistRepository artistRepository) {
    return new ArtistsViewModel(artistRepository);
  }
}
