/*
 * Reply to removing a song, holding only an optional message.
 */
package com.symelix.melomusic.core.network.model.response

data class RemoveSongResponse(
    val message: String?
)
