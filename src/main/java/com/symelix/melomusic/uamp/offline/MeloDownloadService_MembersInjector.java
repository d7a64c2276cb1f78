/*
 * Sets the Media3 DownloadManager field of a MeloDownloadService for Dagger. The single provider
 * is stored at construction, and injectMembers fetches its value and writes it through
 * injectMeloDownloadManager.
 */
package com.symelix.melomusic.uamp.offline;

import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeloDownloadService_MembersInjector implements MembersInjector<MeloDownloadService> {
  private final Provider<DownloadManager> meloDownloadManagerProvider;

  public MeloDownloadService_MembersInjector(
      Provider<DownloadManager> meloDownloadManagerProvider) {
    this.meloDownloadManagerProvider = meloDownloadManagerProvider;
  }

  public static MembersInjector<MeloDownloadService> create(
      Provider<DownloadManager> meloDownloadManagerProvider) {
    return new MeloDownloadService_MembersInjector(meloDownloadManagerProvider);
  }

  /**
   * Fetches from the provider on each call, so injecting twice may assign a different manager
   * unless the provider returns a shared one.
   */
  @Override
  public void injectMembers(MeloDownloadService instance) {
    injectMeloDownloadManager(instance, meloDownloadManagerProvider.get());
  }

  public static void injectMeloDownloadManager(MeloDownloadService instance,
      DownloadManager meloDownloadManager) {
    instance.meloDownloadManager = meloDownloadManager;
  }
}
