/*
 * Builds a MediaSource.Factory from a Context and a Cache by passing them to
 * ExoplayerModule.provideCacheMediaSourceFactory. The Cache comes from its own injected provider,
 * so this factory receives whichever Cache binding the graph supplies. get() and the static method
 * share one construction path.
 */
package com.symelix.melomusic.di;

import android.content.Context;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.source.MediaSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoplayerModule_ProvideCacheMediaSourceFactoryFactory implements Factory<MediaSource.Factory> {
  private final ExoplayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  public ExoplayerModule_ProvideCacheMediaSourceFactoryFactory(ExoplayerModule module,
      Provider<Context> contextProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MediaSource.Factory get() {
    // Both providers are resolved on each call, context first and then cache, following Java's
    // left-to-right argument order; nothing is stored between calls.
    return provideCacheMediaSourceFactory(module, contextProvider.get(), cacheProvider.get());
  }

  public static ExoplayerModule_ProvideCacheMediaSourceFactoryFactory create(
      ExoplayerModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider) {
    return new ExoplayerModule_ProvideCacheMediaSourceFactoryFactory(module, contextProvider, cacheProvider);
  }

  public static MediaSource.Factory provideCacheMediaSourceFactory(ExoplayerModule instance,
      Context context, Cache cache) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheMediaSourceFactory(context, cache));
  }
}
