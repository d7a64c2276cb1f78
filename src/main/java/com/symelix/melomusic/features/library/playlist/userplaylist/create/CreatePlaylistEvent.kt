/*
 * Results of creating a playlist: the new playlist's id, or the failure.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.create

sealed class CreatePlaylistEvent {
    data class Created(
        val id: String
    ) : CreatePlaylistEvent()

    data class Error(
        val t: Throwable
    ) : CreatePlaylistEvent()
}
