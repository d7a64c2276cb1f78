/*
 * Carries an API reply's status and message, whether the follow took effect, and the returned
 * playlist, which may be null.
 */
package com.symelix.melomusic.core.network.model.response

data class PlaylistFollowResponse(
    override val status: Any?,
    override val message: String?,
    val followed: Boolean,
    val playlist: PlaylistData?
) : ApiStatus
