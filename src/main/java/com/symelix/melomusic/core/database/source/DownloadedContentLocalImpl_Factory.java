/*
 * Builds a DownloadedContentLocalImpl from a DAO and a mapper, each fetched from its provider
 * whenever get runs. The static create wraps the providers into a factory. newInstance takes
 * values that are already resolved, so callers holding plain objects can skip the providers.
 */
package com.symelix.melomusic.core.database.source;

import com.symelix.melomusic.core.database.dao.DownloadedContentDao;
import com.symelix.melomusic.core.database.mapper.DownloadedContentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedContentLocalImpl_Factory implements Factory<DownloadedContentLocalImpl> {
  private final Provider<DownloadedContentDao> downloadedContentDaoProvider;

  private final Provider<DownloadedContentMapper> mapperProvider;

  public DownloadedContentLocalImpl_Factory(
      Provider<DownloadedContentDao> downloadedContentDaoProvider,
      Provider<DownloadedContentMapper> mapperProvider) {
    this.downloadedContentDaoProvider = downloadedContentDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DownloadedContentLocalImpl get() {
    // Java evaluates arguments left to right, so the DAO provider is called before the mapper
    // provider on every get.
    return newInstance(downloadedContentDaoProvider.get(), mapperProvider.get());
  }

  public static DownloadedContentLocalImpl_Factory create(
      Provider<DownloadedContentDao> downloadedContentDaoProvider,
      Provider<DownloadedContentMapper> mapperProvider) {
    return new DownloadedContentLocalImpl_Factory(downloadedContentDaoProvider, mapperProvider);
  }

  public static DownloadedContentLocalImpl newInstance(DownloadedContentDao downloadedContentDao,
      DownloadedContentMapper mapper) {
    return new DownloadedContentLocalImpl(downloadedContentDao, mapper);
  }
}
