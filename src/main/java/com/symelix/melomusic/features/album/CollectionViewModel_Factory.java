/*
 * Builds CollectionViewModel objects for Dagger from a single album repository held as a Provider.
 * get fetches the repository and passes it to newInstance. create wraps the provider, and
 * newInstance builds the view model directly from a repository already in hand.
 */
package com.symelix.melomusic.features.album;

import com.symelix.melomusic.core.data.AlbumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  private final Provider<AlbumRepository> albumRepositoryProvider;

  public CollectionViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
  }

  @Override
  public CollectionViewModel get() {
    // A repository is fetched on each call; the provider's scope decides whether that instance is
    // shared.
    return newInstance(albumRepositoryProvider.get());
  }

  public static CollectionViewModel_Factory create(
      Provider<AlbumRepository> albumRepositoryProvider) {
    return new CollectionViewModel_Factory(albumRepositoryProvider);
  }

  public static CollectionViewModel newInstance(AlbumRepository albumRepository) {
    return new CollectionViewModel(albumRepository);
  }
}
