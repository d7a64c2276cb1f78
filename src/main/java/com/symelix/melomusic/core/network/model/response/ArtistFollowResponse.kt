/*
 * Server reply to an artist follow request, carrying the resulting follow state.
 */
package com.symelix.melomusic.core.network.model.response

data class ArtistFollowResponse(
    val status: Int,
    val message: String,
    val followed: Boolean,
    val artist: ArtistData
)
