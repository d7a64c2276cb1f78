/*
 * Pairs an album with its list of ringtune entries; either may be null.
 */
package com.symelix.melomusic.core.network.model.response

data class RingtuneResponse(
    val album: AlbumData?,
    val ringtunes: List<RingtuneData>?
)
