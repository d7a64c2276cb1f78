/*
 * Mutable, fully nullable comment record that carries its author's profile and can nest one reply
 * of the same type.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * replyCount is read from reply_no and stays a string, as does like.
 */
data class CommentData(
    var id: String?,
    var comment_body: String?,
    var comment_parent: String?,
    var user_id: String?,
    var song_id: String?,
    val video_id: String?,
    val live_id: String?,
    var created_at: String?,
    var date: String?,
    var user: ProfileData?,
    var like: String?,
    var is_liked: Boolean?,
    val is_user_comment: Boolean?,
    @SerializedName("reply_no") var replyCount: String?,
    var reply: CommentData?
)
