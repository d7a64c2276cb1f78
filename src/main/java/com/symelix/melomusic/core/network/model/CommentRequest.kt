/*
 * Request body for posting a comment on a song, with no parent comment field.
 */
package com.symelix.melomusic.core.network.model

import com.google.gson.annotations.SerializedName

data class CommentRequest(
    @SerializedName("comment_body") val commentBody: String,
    @SerializedName("song_id") val songId: String
)
