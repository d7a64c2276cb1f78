/*
 * Immutable comment record that is Serializable, so Java serialization also needs its ProfileData
 * user to be serializable when present.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommentResponse(
    val id: String?,
    val comment_body: String?,
    val comment_parent: String?,
    val user_id: String?,
    val song_id: String?,
    val created_at: String?,
    val date: String?,
    @SerializedName("user") val user: ProfileData?
) : Serializable
