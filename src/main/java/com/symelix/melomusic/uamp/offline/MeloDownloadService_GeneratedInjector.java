/*
 * Declares the hook through which Dagger fills a MeloDownloadService's fields.
 */
package com.symelix.melomusic.uamp.offline;

public interface MeloDownloadService_GeneratedInjector {
  void injectMeloDownloadService(MeloDownloadService meloDownloadService);
}
