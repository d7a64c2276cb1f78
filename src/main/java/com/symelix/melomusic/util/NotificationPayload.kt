/*
 * Carries everything show needs for one notification; the tap action defaults to none.
 */
package com.symelix.melomusic.util

import android.app.PendingIntent

data class NotificationPayload(
    val badgeNumber: Int?,
    val title: CharSequence,
    val body: CharSequence,
    val image: String?,
    val channelPayload: NotificationChannelPayload,
    val pendingIntent: PendingIntent? = null,
)
