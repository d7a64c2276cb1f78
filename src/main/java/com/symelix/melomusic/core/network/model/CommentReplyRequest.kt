/*
 * Request body for a reply on a song; comment_parent carries the id of the parent comment.
 */
package com.symelix.melomusic.core.network.model

import com.google.gson.annotations.SerializedName

data class CommentReplyRequest(
    @SerializedName("comment_body") val commentBody: String,
    @SerializedName("song_id") val songId: String,
    @SerializedName("comment_parent") val commentId: String
)
