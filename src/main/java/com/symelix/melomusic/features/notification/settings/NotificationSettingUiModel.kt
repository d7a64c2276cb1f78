/*
 * Holds one settings row: its type, its switch state, its label and the topicName that rows are
 * matched by.
 */
package com.symelix.melomusic.features.notification.settings

import com.symelix.melomusic.core.model.Notification

data class NotificationSettingUiModel(
    val type: Notification.NotificationSettingType,
    val enabled: Boolean,
    val label: String,
    val topicName: String,
)
