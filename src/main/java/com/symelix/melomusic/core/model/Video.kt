/*
 * Holds one video's metadata, counters and nested category, artists and songs as an immutable
 * value compared field by field.
 */
package com.symelix.melomusic.core.model

/**
 * The class does not check that strArtists matches the artists list.
 */
data class Video(
    val id: String,
    val uuid: String,
    val name: String,
    val categoryId: Int,
    val image: String,
    val link: String,
    val youtubeVideoId: String,
    val songId: String,
    val description: String,
    val views: Long,
    val youtubeView: Long,
    val strArtists: String,
    val isLiked: Boolean,
    val commentCount: Long,
    val createdAt: String,
    val shareUrl: String,
    val category: VideoCategory,
    val artists: List<Artist>,
    val songs: List<Song>
)
