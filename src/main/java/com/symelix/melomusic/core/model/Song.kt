/*
 * Holds one song's names, artists, media links, purchase, download and lyric colour data as an
 * immutable value, with vote flags worked out from the nullable state when each instance is built.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

/**
 * The nested Artist, SubMenu and MeloDownloadState types must also support both kotlinx and Java
 * serialization.
 */
@Serializable
data class Song(
    val id: String,
    val nameMM: String,
    val nameEn: String,
    val audioUrl: String,
    val artistsString: String,
    val artistsList: List<Artist>,
    val subMenu: SubMenu,
    val gadiId: String,
    val commentCount: Int,
    val albumId: String,
    val image: String,
    val shareUrl: String,
    val isFavourite: Boolean,
    val isPurchased: Boolean,
    val lyricFile: String?,
    val state: Int?,
    val isPlaying: Boolean,
    val downloadState: MeloDownloadState,
    val lyricBackgroundColor: String?,
    val lyricTextColor: String?,
    val lyricTextActiveColor: String?,
): java.io.Serializable {
    // Vote flags derived from state: 1 is up, -1 is down
    val isUp: Boolean = state == 1
    /**
     * Any other state, such as null or 0, leaves both flags false. The flags are stored at
     * construction, so calling copy with a new state recomputes them.
     */
    val isDown: Boolean = state == -1
}
