/*
 * Reduces a like response to its status flag, treating a missing response or status as false.
 */
package com.symelix.melomusic.core.network.mapper

import com.symelix.melomusic.core.network.model.response.LikeNotificationResponse
import javax.inject.Inject

class LikeNotificationMapper @Inject constructor() {

    fun map(input: LikeNotificationResponse?): Boolean {
        input ?: return false
        return input.status ?: false
    }

}
