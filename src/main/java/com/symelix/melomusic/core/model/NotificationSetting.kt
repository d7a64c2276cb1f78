/*
 * Holds one notification subscription choice, serializable through both kotlinx.serialization and
 * Java serialization.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

@Serializable
data class NotificationSetting(
    val type: Notification.NotificationSettingType,
    val subscribed: Boolean,
    val topicName: String,
    val label: String?
) : java.io.Serializable
