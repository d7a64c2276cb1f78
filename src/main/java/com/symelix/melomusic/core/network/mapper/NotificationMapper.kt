/*
 * Maps notification data to a domain Notification, defaulting missing strings to empty and flags
 * to false, with the type string resolved by NotificationTypeMapper.
 */
package com.symelix.melomusic.core.network.mapper

import androidx.core.text.HtmlCompat
import com.symelix.melomusic.core.model.Notification
import com.symelix.melomusic.core.network.model.response.NotificationData
import javax.inject.Inject

class NotificationMapper @Inject constructor(private val typeMapper: NotificationTypeMapper) {

    fun map(input: NotificationData?): Notification? {
        return input?.let {
            // The description is parsed as HTML in legacy mode into styled text, so its tags
            // become spans rather than literal text; shareUrl is passed through as received, with
            // no default.
            Notification(
                id = it.id ?: "",
                title = it.name ?: "",
                description = HtmlCompat.fromHtml(it.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, null, null),
                image = it.image ?: "",
                read = it.is_read ?: false,
                type = typeMapper.map(it.type),
                detailId = it.related_id ?: "",
                artistNames = it.artists ?: "",
                date = it.release_date ?: "",
                isInterested = it.isLiked ?: false,
                shareUrl = it.share_url
            )
        }
    }
}
