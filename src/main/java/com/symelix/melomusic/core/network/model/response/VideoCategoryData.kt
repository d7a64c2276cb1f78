/*
 * Pairs a video category's id with its name; both may be null.
 */
package com.symelix.melomusic.core.network.model.response

data class VideoCategoryData (
    val id: String?,
    val name: String?
)
