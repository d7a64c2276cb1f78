/*
 * Builds DownloadedContentRepositoryImpl objects backed by a DownloadedContentLocal from the
 * database source package. The factory stores the provider, and each get call reads one local
 * source from it. That source goes to newInstance, which constructs a new repository.
 */
package com.symelix.melomusic.core.data;

import com.symelix.melomusic.core.database.source.DownloadedContentLocal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedContentRepositoryImpl_Factory implements Factory<DownloadedContentRepositoryImpl> {
  private final Provider<DownloadedContentLocal> downloadedContentLocalProvider;

  public DownloadedContentRepositoryImpl_Factory(
      Provider<DownloadedContentLocal> downloadedContentLocalProvider) {
    this.downloadedContentLocalProvider = downloadedContentLocalProvider;
  }

  @Override
  public DownloadedContentRepositoryImpl get() {
    return newInstance(downloadedContentLocalProvider.get());
  }

  public static DownloadedContentRepositoryImpl_Factory create(
      Provider<DownloadedContentLocal> downloadedContentLocalProvider) {
    return new DownloadedContentRepositoryImpl_Factory(downloadedContentLocalProvider);
  }

  /**
   * A static route for callers that already hold a DownloadedContentLocal and need no provider.
   */
  public static DownloadedContentRepositoryImpl newInstance(
      DownloadedContentLocal downloadedContentLocal) {
    return new DownloadedContentRepositoryImpl(downloadedContentLocal);
  }
}
