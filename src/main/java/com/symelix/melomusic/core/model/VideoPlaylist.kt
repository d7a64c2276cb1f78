/*
 * Immutable playlist record holding its Video list alongside display fields.
 */
package com.symelix.melomusic.core.model

/**
 * videoCount is not checked against videos.size.
 */
data class VideoPlaylist(
    val id: String,
    val name: String,
    val description: String,
    val image: String,
    val mobileImage: String,
    val videoCount: Int,
    val videos: List<Video>,
    val createdAt: String
)
