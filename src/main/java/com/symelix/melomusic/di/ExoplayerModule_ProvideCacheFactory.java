/*
 * Supplies a media3 Cache by resolving a Context and a StandaloneDatabaseProvider and handing both
 * to ExoplayerModule.provideCache. create() only wraps the module and the two providers. Each
 * get() resolves both providers anew and goes through the static provideCache, and this class
 * keeps no built Cache between calls.
 */
package com.symelix.melomusic.di;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoplayerModule_ProvideCacheFactory implements Factory<Cache> {
  private final ExoplayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StandaloneDatabaseProvider> databaseProvider;

  public ExoplayerModule_ProvideCacheFactory(ExoplayerModule module,
      Provider<Context> contextProvider, Provider<StandaloneDatabaseProvider> databaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, contextProvider.get(), databaseProvider.get());
  }

  public static ExoplayerModule_ProvideCacheFactory create(ExoplayerModule module,
      Provider<Context> contextProvider, Provider<StandaloneDatabaseProvider> databaseProvider) {
    return new ExoplayerModule_ProvideCacheFactory(module, contextProvider, databaseProvider);
  }

  public static Cache provideCache(ExoplayerModule instance, Context context,
      StandaloneDatabaseProvider databaseProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null Cache.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(context, databaseProvider));
  }
}
