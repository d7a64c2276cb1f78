/*
 * Holds a reply body, its song id and the id of its parent comment.
 */
package com.symelix.melomusic.core.model

data class PostSongReply(
    val body:String,
    val songId:String,
    val parentCommentId:String
)
