/*
 * Turns a network UserPlaylistData into the UserPlaylist model and converts its songs one by one
 * through the injected SongMapper. A null payload is rejected with InvalidDataException, and each
 * missing text field becomes an empty string.
 */
package com.symelix.melomusic.core.network.mapper

import com.valneria.common.android.InvalidDataException
import com.symelix.melomusic.core.model.UserPlaylist
import com.symelix.melomusic.core.network.model.response.UserPlaylistData
import javax.inject.Inject

class UserPlaylistMapper @Inject constructor(
    private val songMapper: SongMapper
) {

    @Throws(InvalidDataException::class)
    fun map(input: UserPlaylistData?): UserPlaylist {
        return input?.run {
            // The two positional arguments put 0L and false into their constructor slots, whatever
            // the payload holds.
            UserPlaylist(
                id = this.id.orEmpty(),
                userId = this.userId.orEmpty(),
                name = this.name.orEmpty(),
                image = this.image.orEmpty(),
                0L,
                description = this.description.orEmpty(),
                createdAt = this.createdAt.orEmpty(),
                updatedAt = this.updatedAt.orEmpty(),
                false,
                songs = this.songs.mapNotNull {
                    // Entries for which the song mapper returns null are dropped from the
                    // playlist.
                    songMapper.map(it)
                }
            )
        } ?: throw InvalidDataException()
    }
}
