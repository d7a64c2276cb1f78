/*
 * Provides suspending writes and lookups plus observable queries, and every query is filtered by
 * content type.
 */
package com.symelix.melomusic.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.symelix.melomusic.core.database.entities.DownloadedContentEntity
import com.symelix.melomusic.core.database.entities.DownloadedType
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadedContentDao {
    /**
     * The primary key is id alone, so saving an id that already exists overwrites that row
     * whatever its type.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAll(vararg downloadedContentEntity: DownloadedContentEntity)

    /**
     * The id must be the stored key, e.g. "album_42"; if no row matches both id and type, nothing
     * is deleted.
     */
    @Query("DELETE FROM downloaded_content WHERE id = :id and type = :type")
    suspend fun remove(
        id: String,
        type: DownloadedType,
    )

    @Query("SELECT * FROM downloaded_content WHERE id = :id and type = :type")
    suspend fun getById(
        id: String,
        type: DownloadedType,
    ): DownloadedContentEntity?

    @Query("SELECT * FROM downloaded_content WHERE type = :type")
    fun getAllFlow(type: DownloadedType): Flow<List<DownloadedContentEntity>>

    @Query("SELECT COUNT(*) FROM downloaded_content WHERE type = :type")
    fun getCount(type: DownloadedType): Flow<Int>
}
