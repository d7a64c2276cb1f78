/*
 * Holds one home-section entry decoded by kotlinx.serialization, with each property read from the
 * JSON key of the same name.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, and order is the only one that accepts null.
 */
@Serializable
data class HomeSectionItem(
    @SerialName("id")
    val id: String,
    @SerialName("image")
    val image: String,
    @SerialName("desc")
    val desc: String,
    @SerialName("name")
    val name: String,
    @SerialName("order")
    val order: String?,

    @SerialName("isArtistVerified")
    val isArtistVerified: Boolean,

    @SerialName("youtubeId")
    val youtubeId: String,

    @SerialName("audioUrl")
    val audioUrl: String,

    @SerialName("videoCount")
    val videoCount: Int
)
