/*
 * Pairs a comment body with the id of the song it belongs to.
 */
package com.symelix.melomusic.core.model

data class PostSongComment(
    val body:String,
    val songId:String
)
