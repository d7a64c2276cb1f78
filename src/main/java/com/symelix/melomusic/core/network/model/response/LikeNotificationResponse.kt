/*
 * Gson model of a like-notification reply, holding a nullable status flag and a count.
 */
package com.symelix.melomusic.core.network.model.response

data class LikeNotificationResponse(
    val status: Boolean?,
    val count: Int?
)
