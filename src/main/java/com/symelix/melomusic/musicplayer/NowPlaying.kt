/*
 * Snapshot of the loaded track and whether skipping is allowed.
 */
package com.symelix.melomusic.musicplayer

data class NowPlaying(
    val id: String, val duration: Long,
    val canSkipToNext: Boolean,
    val canSkipToPrevious: Boolean
)
