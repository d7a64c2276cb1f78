/*
 * Supplies one shared database instance built from the application context and hands out its DAO,
 * so every injection point works against the same Room database.
 */
package com.symelix.melomusic.core.database.di

import android.content.Context
import com.symelix.melomusic.core.database.MeloDatabase
import com.symelix.melomusic.core.database.dao.DownloadedContentDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun provideMeloDatabase(
        @ApplicationContext context: Context,
    ): MeloDatabase = MeloDatabase.create(context)

    @Provides
    @Singleton
    fun provideDownloadedContentDao(db: MeloDatabase): DownloadedContentDao = db.downloadedContentDao()
}
