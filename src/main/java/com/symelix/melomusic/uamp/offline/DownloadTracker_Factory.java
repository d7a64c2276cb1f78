/*
 * Builds DownloadTracker objects for Dagger from a Context and a Media3 DownloadManager. get()
 * pulls both values from their providers and hands them to newInstance, which calls the
 * constructor. newInstance can also be called directly without providers.
 */
package com.symelix.melomusic.uamp.offline;

import android.content.Context;

import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadTracker_Factory implements Factory<DownloadTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public DownloadTracker_Factory(Provider<Context> contextProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.contextProvider = contextProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Builds a new DownloadTracker on every call, fetching the context before the download manager.
   */
  @Override
  public DownloadTracker get() {
    return newInstance(contextProvider.get(), downloadManagerProvider.get());
  }

  public static DownloadTracker_Factory create(Provider<Context> contextProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadTracker_Factory(contextProvider, downloadManagerProvider);
  }

  public static DownloadTracker newInstance(Context context, DownloadManager downloadManager) {
    return new DownloadTracker(context, downloadManager);
  }
}
