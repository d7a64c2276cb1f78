/*
 * Holds one search keyword with its own id and a user id, mapped from JSON.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class SearchHistoryData(
    @SerializedName("id") val id: Long,
    @SerializedName("keyword") val keyword: String,
    @SerializedName("user_id") val userId: Long
)
