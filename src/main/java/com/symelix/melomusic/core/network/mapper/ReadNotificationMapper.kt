/*
 * Accepts a default response and returns nothing; the map body ignores its input.
 */
package com.symelix.melomusic.core.network.mapper

import com.symelix.melomusic.core.network.model.response.DefaultResponse
import javax.inject.Inject

class ReadNotificationMapper @Inject constructor() {

    fun map(input: DefaultResponse?) {

    }

}
