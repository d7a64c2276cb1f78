/*
 * Translates notification setting types to and from their wire strings, so the two map overloads
 * are inverses for the four known types.
 */
package com.symelix.melomusic.core.network.mapper

import com.symelix.melomusic.core.model.Notification
import javax.inject.Inject

class NotificationSettingTypeMapper @Inject constructor() {
    fun map(type: String?): Notification.NotificationSettingType {
        // Any unrecognised or null string maps to UNKNOWN.
        return when (type) {
            "payment" -> Notification.NotificationSettingType.PAYMENT
            "live" -> Notification.NotificationSettingType.LIVE
            "event" -> Notification.NotificationSettingType.EVENT
            "general_update" -> Notification.NotificationSettingType.GENERAL
            else -> Notification.NotificationSettingType.UNKNOWN
        }
    }

    fun map(type: Notification.NotificationSettingType): String {
        // UNKNOWN, or any other value, has no wire string and becomes an empty string, so mapping
        // it back yields UNKNOWN again.
        return when (type) {
            Notification.NotificationSettingType.PAYMENT -> "payment"
            Notification.NotificationSettingType.LIVE -> "live"
            Notification.NotificationSettingType.EVENT -> "event"
            Notification.NotificationSettingType.GENERAL -> "general_update"
            else -> ""
        }
    }
}
