/*
 * Builds LibraryDownloadViewModel instances for Dagger. The get method pulls a
 * DownloadedContentRepository from the stored provider and passes it to newInstance, which calls
 * the constructor. Every get call therefore creates a fresh view model.
 */
package com.symelix.melomusic.features.library.download;

import com.symelix.melomusic.core.data.DownloadedContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryDownloadViewModel_Factory implements Factory<LibraryDownloadViewModel> {
  /**
   * Resolved on each get, so whether the repository is shared depends on how this provider is
   * scoped.
   */
  private final Provider<DownloadedContentRepository> downloadedContentRepositoryProvider;

  public LibraryDownloadViewModel_Factory(
      Provider<DownloadedContentRepository> downloadedContentRepositoryProvider) {
    this.downloadedContentRepositoryProvider = downloadedContentRepositoryProvider;
  }

  @Override
  public LibraryDownloadViewModel get() {
    return newInstance(downloadedContentRepositoryProvider.get());
  }

  /**
   * Stores the provider only; no repository is obtained until get runs.
   */
  public static LibraryDownloadViewModel_Factory create(
      Provider<DownloadedContentRepository> downloadedContentRepositoryProvider) {
    return new LibraryDownloadViewModel_Factory(downloadedContentRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the view model without a provider.
   */
  public static LibraryDownloadViewModel newInstance(
      DownloadedContentRepository downloadedContentRepository) {
    return new LibraryDownloadViewModel(downloadedContentRepository);
  }
}
