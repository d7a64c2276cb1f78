/*
 * Maps song responses to Songs, dropping each entry SongMapper returns null for, so the output can
 * be shorter than the input.
 */
package com.symelix.melomusic.core.network.mapper

import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.network.model.response.SongData

import javax.inject.Inject

class SongResponseMapper @Inject constructor(
    private val songsMapper: SongMapper
) {
    fun map(input: List<SongData>): List<Song> {
        return input.mapNotNull(songsMapper::map)
    }
}
