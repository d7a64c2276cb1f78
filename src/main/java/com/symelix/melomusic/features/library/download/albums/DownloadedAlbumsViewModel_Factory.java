/*
 * Builds DownloadedAlbumsViewModel instances for Dagger. The factory holds a provider of
 * DownloadedContentRepository. Each get() asks that provider for a repository and passes it to
 * newInstance, which calls the view model's constructor.
 */
package com.symelix.melomusic.features.library.download.albums;

import com.symelix.melomusic.core.data.DownloadedContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedAlbumsViewModel_Factory implements Factory<DownloadedAlbumsViewModel> {
  /**
   * Read once per get() call. Whether the same repository is shared between view models depends on
   * the provider's scope, not on this class.
   */
  private final Provider<DownloadedContentRepository> downloadedContentRepositoryProvider;

  public DownloadedAlbumsViewModel_Factory(
      Provider<DownloadedContentRepository> downloadedContentRepositoryProvider) {
    this.downloadedContentRepositoryProvider = downloadedContentRepositoryProvider;
  }

  @Override
  public DownloadedAlbumsViewModel get() {
    // Builds a new view model on every call, because the factory keeps no instance of its own.
    return newInstance(downloadedContentRepositoryProvider.get());
  }

  public static DownloadedAlbumsViewModel_Factory create(
      Provider<DownloadedContentRepository> downloadedContentRepositoryProvider) {
    return new DownloadedAlbumsViewModel_Factory(downloadedContentRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a factory
   * object.
   */
  public static DownloadedAlbumsViewModel newInstance(
      DownloadedContentRepository downloadedContentRepository) {
    return new DownloadedAlbumsViewModel(downloadedContentRepository);
  }
}
