/*
 * Stores each downloaded album or playlist as one row of serialized JSON text.
 */
package com.symelix.melomusic.core.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "downloaded_content")
data class DownloadedContentEntity(
    @PrimaryKey val id: String,
    val contentJson: String,
    val type: DownloadedType,
)
