/*
 * Converts live video data into a domain LiveVideo, defaulting missing strings to empty and the
 * live flag to false.
 */
package com.symelix.melomusic.core.network.mapper

import com.valneria.common.android.DateUtils
import com.symelix.melomusic.core.model.LiveVideo
import com.symelix.melomusic.core.network.model.response.LiveVideoData
import javax.inject.Inject

class LiveMapper @Inject constructor(private val dateUtils: DateUtils) {
    fun map(input: LiveVideoData?): LiveVideo? {
        return input?.let {
            // The scheduled date goes through the injected DateUtils formatter, and the unnamed
            // positional false fills the parameter between date and deeplinkUrl.
            LiveVideo(
                id = it.id ?: "",
                image = it.image ?: "",
                name = it.name ?: "",
                url = it.url ?: "",
                desc = it.description ?: "",
                lowUrl = it.low ?: "",
                mediumUrl = it.mid ?: "",
                highUrl = it.high ?: "",
                isLive = it.live ?: false,
                date = dateUtils.formatPurchaseHistoryDate(it.scheduledDate),
                false,
                deeplinkUrl = it.deeplinkUrl ?:""
            )
        }
    }
}
