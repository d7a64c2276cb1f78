/*
 * Dinger order items, each carrying a fixed type and platform.
 */
package com.symelix.melomusic.core.network.model

/**
 * Gson writes the inherited type and platform fields beside each subclass id.
 */
sealed class DingerOrderRequestItem(
    val type: String,
    val platform: String,
) {
    data class Album(
        val id: String,
    ) : DingerOrderRequestItem(type = "album", platform = "android")
    data class Subscription(
        val id: String,
    ) : DingerOrderRequestItem(type = "subscription", platform = "android")
}
