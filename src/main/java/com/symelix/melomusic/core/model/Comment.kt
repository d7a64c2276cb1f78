/*
 * Immutable data for one comment on a song: author details, counts held as strings, and flags for
 * liked, editing and ownership state.
 */
package com.symelix.melomusic.core.model

data class Comment(
    val id: String,
    val body: String,
    val userId: String,
    val username: String,
    val userProfileUrl: String,
    val songId: String,
    val dateTime: String,
    val replyCount: String,
    val reply: Comment?,
    val likeCount: String,
    val isLiked: Boolean,
    val isEditing: Boolean,
    val isOwner: Boolean
)
