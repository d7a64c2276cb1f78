package com.symelix.melomusic.core.network.mapper

import androidx.core.text.HtmlCompat
import com.symelix.melomusic.core.model.Notification
import com.symelix.melomusic.core.network.model.response.NotificationData
import javax.inject.Inject

class NotificationMapper @Inject constructor(private val typeMapper: NotificationTypeMapper) {

    /**
     * The description is parsed as HTML in legacy mode, and a null description becomes an empty
     * message. shareUrl keeps any null.
     */
    fun map(input: NotificationData?): Notification? {
        return input?.let {
            Notification(
                id = it.id ?: "",
                title = it.name ?: "",
                message = HtmlCompat.fromHtml(it.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, null, null),
                icon = it.image ?: "",
                isReadOrNot = it.is_read ?: false,
                type = typeMapper.map(it.type),
                refId = it.related_id ?: "",
                artists = it.artists ?: "",
                releaseDate = it.release_date ?: "",
                isLiked = it.isLiked ?: false,
                shareUrl = it.share_url
            )
        }
    }
}
