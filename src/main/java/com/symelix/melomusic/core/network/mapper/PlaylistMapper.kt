/*
 * Converts playlist data to a domain Playlist, replacing missing strings with empty values, counts
 * with zero and the follow flag with false.
 */
package com.symelix.melomusic.core.network.mapper

import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.network.model.response.PlaylistData
import javax.inject.Inject

class PlaylistMapper @Inject constructor() {

    fun map(input: PlaylistData?): Playlist? {
        return input?.let {
            // The name comes from name_mm and the share URL from deeplinkUrl, and songs is always
            // an empty list here.
            Playlist(
                id = it.id ?: "",
                name = it.name_mm ?: "",
                scheduledDate = it.scheduled_date ?: "",
                releaseDate = it.releaseDate ?: "",
                description = it.description ?: "",
                uuid = it.uuid ?: "",
                status = it.status ?: "",
                image = it.image ?: "",
                viewCount = it.view_count ?: 0,
                isFollowed = it.isFollowed ?: false,
                followerCounts = it.followerCounts ?: 0,
                shareUrl = it.deeplinkUrl ?: "",
                songs = listOf()
            )
        }
    }
}
