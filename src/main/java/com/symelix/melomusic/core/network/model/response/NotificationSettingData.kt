/*
 * Holds one notification setting parsed by Gson; SerializedName maps the snake_case JSON keys, and
 * any key that is missing leaves its field null.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class NotificationSettingData(
    val type: String?,
    val subscribe: Boolean?,
    @SerializedName("android_topic_name")
    val androidTopicName: String?,
    @SerializedName("ios_topic_name")
    val iosTopicName: String?,
    @SerializedName("label")
    val label: String?,
)
