/*
 * Converts a network album collection payload into the domain AlbumCollection. Missing text fields
 * become empty strings, and each listed album goes through AlbumMapper.mapMini, which never
 * throws. Only a null payload fails, with InvalidDataException.
 */
package com.symelix.melomusic.core.network.mapper

import com.valneria.common.android.InvalidDataException
import com.symelix.melomusic.core.model.AlbumCollection
import com.symelix.melomusic.core.network.model.response.AlbumCollectionData
import javax.inject.Inject

class AlbumCollectionMapper @Inject constructor(
    private val albumMapper: AlbumMapper,
) {

    /**
     * A null albums list gives an empty list rather than an error.
     */
    @Throws(InvalidDataException::class)
    fun map(input: AlbumCollectionData?): AlbumCollection = input?.run {
        AlbumCollection(
            id = id.orEmpty(),
            name_mm = name_mm.orEmpty(),
            name_eng = name_eng.orEmpty(),
            image = image.orEmpty(),
            status = status.orEmpty(),
            message = message.orEmpty(),
            albums = albums?.map { albumMapper.mapMini(it) }.orEmpty()
        )
    } ?: throw InvalidDataException()
}
