/*
 * Defines the Room database that holds the single downloaded-content table, and builds it under a
 * fixed file name.
 */
package com.symelix.melomusic.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.symelix.melomusic.core.database.dao.DownloadedContentDao
import com.symelix.melomusic.core.database.entities.DownloadedContentEntity

@Database(
    entities = [DownloadedContentEntity::class],
    version = 1,
    exportSchema = false,
)
abstract class MeloDatabase : RoomDatabase() {
    companion object {
        /**
         * The builder registers no migrations, so opening a stored file whose schema differs from
         * version 1 makes Room throw.
         */
        fun create(applicationContext: Context): MeloDatabase =
            Room
                .databaseBuilder(
                    applicationContext,
                    MeloDatabase::class.java,
                    "melo-database",
                )
                .build()
    }

    abstract fun downloadedContentDao(): DownloadedContentDao
}
