/*
 * Profile update body; Gson writes streamingQuality under the JSON key user_streaming_quality.
 */
package com.symelix.melomusic.core.network.model

import com.google.gson.annotations.SerializedName

data class ProfileUpdateRequest(
    val name: String,
    val phone: String,
    @SerializedName("user_streaming_quality")
    val streamingQuality: String
)
