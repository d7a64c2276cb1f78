/*
 * Builds LibraryAlbumsViewModel instances for Dagger. The get method pulls an AlbumRepository from
 * the stored provider and hands it to newInstance, which calls the constructor. Each get call
 * therefore yields a new view model.
 */
package com.symelix.melomusic.features.library.album;

import com.symelix.melomusic.core.data.AlbumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryAlbumsViewModel_Factory implements Factory<LibraryAlbumsViewModel> {
  /**
   * Resolved only when get runs, so how many repository instances exist depends on how this
   * provider is scoped.
   */
  private final Provider<AlbumRepository> albumRepositoryProvider;

  public LibraryAlbumsViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
  }

  @Override
  public LibraryAlbumsViewModel get() {
    return newInstance(albumRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static LibraryAlbumsViewModel_Factory create(
      Provider<AlbumRepository> albumRepositoryProvider) {
    return new LibraryAlbumsViewModel_Factory(albumRepositoryProvider);
  }

  public static LibraryAlbumsViewModel newInstance(AlbumRepository albumRepository) {
    return new LibraryAlbumsViewModel(albumRepository);
  }
}
