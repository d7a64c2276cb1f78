/*
 * Describes a live video entry that Gson decodes from a JSON reply, with stream and link fields
 * that are all nullable.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only scheduled_date and deep_link are renamed by SerializedName; every other property name is
 * its JSON key, so snake_case names like stream_key must stay.
 */
data class LiveVideoData(
    val id: String? = null,
    val url: String? = null,
    val status: String? = null,
    @SerializedName("scheduled_date")
    val scheduledDate: String? = null,
    val description: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val name: String?,
    val image: String?,
    val live: Boolean?,
    val stream_key: String?,
    val low: String?,
    val mid: String?,
    val high: String?,
    @SerializedName("deep_link")
    val deeplinkUrl: String?,
)
