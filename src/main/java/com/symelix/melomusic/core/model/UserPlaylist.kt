package com.symelix.melomusic.core.model

/** User-created playlist. */
data class UserPlaylist(
    val id: String,
    val userId: String,
    val name: String,
    val image: String,
    val followerCounts: Long,
    val description: String,
    val createdAt: String,
    val updatedAt: String,
    val `public`: Boolean,
    val songs: List<Song>,
    val shareUrl: String? = null
)
