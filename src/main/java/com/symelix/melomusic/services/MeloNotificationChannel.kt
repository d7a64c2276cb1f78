/*
 * Holds the notification channel ids that the messaging service assigns by message type.
 */
package com.symelix.melomusic.services

object MeloNotificationChannel {
    const val ID_UPCOMING = "channel_upcoming"
    const val ID_PAYMENT = "channel_payment"
    const val ID_GENERAL = "channel_general"
}
