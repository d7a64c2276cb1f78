/*
 * Holds the id, name and optional description of a notification channel.
 */
package com.symelix.melomusic.util

data class NotificationChannelPayload(
    val id: String,
    val name: String,
    val desc: String?,
)
