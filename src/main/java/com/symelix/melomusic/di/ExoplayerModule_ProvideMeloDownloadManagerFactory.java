/*
 * Produces a media3 DownloadManager through ExoplayerModule.provideMeloDownloadManager, fed by
 * three providers: a Context, a StandaloneDatabaseProvider and a Cache. The
 * StandaloneDatabaseProvider and Cache types are also inputs to the cache and media-source
 * factories in this package. Whether all of them share one instance depends on how the graph
 * scopes those bindings, not on this class, which keeps only the providers.
 */
package com.symelix.melomusic.di;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoplayerModule_ProvideMeloDownloadManagerFactory implements Factory<DownloadManager> {
  private final ExoplayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StandaloneDatabaseProvider> databaseProvider;

  private final Provider<Cache> cacheProvider;

  public ExoplayerModule_ProvideMeloDownloadManagerFactory(ExoplayerModule module,
      Provider<Context> contextProvider, Provider<StandaloneDatabaseProvider> databaseProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DownloadManager get() {
    // Providers resolve left to right: context, then database provider, then cache. If any of them
    // throws, the module method is never called and no DownloadManager is built.
    return provideMeloDownloadManager(module, contextProvider.get(), databaseProvider.get(), cacheProvider.get());
  }

  public static ExoplayerModule_ProvideMeloDownloadManagerFactory create(ExoplayerModule module,
      Provider<Context> contextProvider, Provider<StandaloneDatabaseProvider> databaseProvider,
      Provider<Cache> cacheProvider) {
    return new ExoplayerModule_ProvideMeloDownloadManagerFactory(module, contextProvider, databaseProvider, cacheProvider);
  }

  public static DownloadManager provideMeloDownloadManager(ExoplayerModule instance, Context context,
      StandaloneDatabaseProvider databaseProvider, Cache cache) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMeloDownloadManager(context, databaseProvider, cache));
  }
}
