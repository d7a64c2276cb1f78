/*
 * Pairs a message with a list of playlists; both default to empty.
 */
package com.symelix.melomusic.core.network.model.response

data class DeletePlaylistByIdResponse(
    var message: String = "",
    var data: List<UserPlaylistData> = emptyList()
)
