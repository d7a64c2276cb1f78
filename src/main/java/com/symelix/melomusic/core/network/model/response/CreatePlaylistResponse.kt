/*
 * Pairs a message, empty by default, with a required playlist.
 */
package com.symelix.melomusic.core.network.model.response

data class CreatePlaylistResponse(
    var message: String="",
    var playlist: UserPlaylistData
)
