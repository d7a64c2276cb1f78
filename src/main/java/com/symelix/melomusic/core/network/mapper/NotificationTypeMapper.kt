/*
 * Resolves a notification type string to Notification.Type; the match is exact and case-sensitive,
 * and null or unlisted strings give Unknown.
 */
package com.symelix.melomusic.core.network.mapper

import com.symelix.melomusic.core.model.Notification
import javax.inject.Inject

class NotificationTypeMapper @Inject constructor() {

    fun map(type: String?): Notification.Type {
        // "album_list" maps to Collection, not to a type with a matching name.
        return when (type ?: "") {
            "playlist" -> Notification.Type.Playlist
            "text" -> Notification.Type.Text
            "album" -> Notification.Type.Album
            "album_list" -> Notification.Type.Collection
            "payment" -> Notification.Type.Payment
            "live" -> Notification.Type.Live
            "event" -> Notification.Type.Event
            else -> Notification.Type.Unknown
        }
    }
}
