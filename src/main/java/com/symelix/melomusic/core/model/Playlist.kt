/*
 * Holds one playlist's details, follow state, view and follower counts, and its songs as a list of
 * Song values.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

/**
 * Serializable with kotlinx.serialization; with no custom names set, each property name is also
 * its serialized key.
 */
@Serializable
data class Playlist(
    val id:String,
    val name:String,
    val uuid:String,
    val image:String,
    val scheduledDate:String,
    val releaseDate:String,
    val description:String,
    val status:String,
    val viewCount:Int,
    val isFollowed:Boolean,
    val followerCounts:Long,
    val shareUrl:String,
    val songs: List<Song>
)
