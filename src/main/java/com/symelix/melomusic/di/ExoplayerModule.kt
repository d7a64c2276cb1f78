/*
 * Wires up Media3 offline playback around one SimpleCache under files/media_cache, indexed in a
 * StandaloneDatabaseProvider. The media source factory and the DownloadManager share that cache.
 * Downloads fill the cache, and playback reads from it, fetching over HTTP whatever is not cached.
 */
package com.symelix.melomusic.di

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Singleton

@dagger.Module
class ExoplayerModule {
    @Provides
    @Singleton
    fun provideCacheMediaSourceFactory(
        @ApplicationContext context: Context,
        cache: Cache
    ): MediaSource.Factory {
        val cacheDataSourceFactory = CacheDataSource
            .Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(
                DefaultDataSource
                    .Factory(context, DefaultHttpDataSource.Factory())
            )
            .setCacheWriteDataSinkFactory(null)

        return DefaultMediaSourceFactory(context)
            .setDataSourceFactory(cacheDataSourceFactory)
    }

    @Provides
    @Singleton
    fun provideCache(
        @ApplicationContext context: Context,
        databaseProvider: StandaloneDatabaseProvider
    ): Cache {
        return SimpleCache(
            File(context.filesDir, "media_cache"),
            NoOpCacheEvictor(),
            databaseProvider
        )
    }

    /**
     * This shared database holds both the cache index and the download index.
     */
    @Provides
    @Singleton
    fun provideStandAloneDatabaseProvider(@ApplicationContext context: Context) =
        StandaloneDatabaseProvider(context)


    @Provides
    @Singleton
    fun provideMeloDownloadManager(
        @ApplicationContext context: Context,
        databaseProvider: StandaloneDatabaseProvider,
        cache: Cache
    ): DownloadManager {
        // The executor's six threads match maxParallelDownloads, so every allowed parallel
        // download can run at once.
        val manager = DownloadManager(
            context,
            databaseProvider,
            cache,
            DefaultHttpDataSource.Factory(),
            Executors.newFixedThreadPool(6)
        ).apply {
            maxParallelDownloads = 6
        }

        return manager;
    }

}
