/*
 * Builds DownloadedPlaylistsViewModel instances for Dagger. The factory holds a provider of
 * DownloadedContentRepository. Each get() asks that provider for a repository and hands it to
 * newInstance, which calls the view model's constructor.
 */
package com.symelix.melomusic.features.library.download.playlists;

import com.symelix.melomusic.core.data.DownloadedContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedPlaylistsViewModel_Factory implements Factory<DownloadedPlaylistsViewModel> {
  /**
   * Read once per get() call. Whether view models share one repository depends on the provider's
   * scope, not on this class.
   */
  private final Provider<DownloadedContentRepository> downloadedContentRepositoryProvider;

  public DownloadedPlaylistsViewModel_Factory(
      Provider<DownloadedContentRepository> downloadedContentRepositoryProvider) {
    this.downloadedContentRepositoryProvider = downloadedContentRepositoryProvider;
  }

  @Override
  public DownloadedPlaylistsViewModel get() {
    // Builds a new view model on every call, because the factory keeps no instance of its own.
    return newInstance(downloadedContentRepositoryProvider.get());
  }

  public static DownloadedPlaylistsViewModel_Factory create(
      Provider<DownloadedContentRepository> downloadedContentRepositoryProvider) {
    return new DownloadedPlaylistsViewModel_Factory(downloadedContentRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without creating a
   * factory first.
   */
  public static DownloadedPlaylistsViewModel newInstance(
      DownloadedContentRepository downloadedContentRepository) {
    return new DownloadedPlaylistsViewModel(downloadedContentRepository);
  }
}
