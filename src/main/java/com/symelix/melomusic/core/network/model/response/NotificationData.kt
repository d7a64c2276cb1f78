/*
 * Holds one notification entry decoded by Gson, with read and clickable flags, a type and related
 * ids.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class NotificationData(
    val id: String?,
    val name: String?,
    val description: String?,
    val image: String?,
    val isLiked: Boolean?,
    val is_read: Boolean?,
    val clickable: Boolean?,
    val type: String?,
    val related_id: String?,
    val related_uuid: String?,
    val url: String?,
    val release_date: String?,
    val upcoming: String?,
    val artists: String?,
    @SerializedName("intrest")
    val interested: Int?,
    val share_url: String?,
)
