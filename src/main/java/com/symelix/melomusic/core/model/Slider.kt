/*
 * Serializable slider entry with name, link, image and a nullable deeplink.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Slider(
    val id: String,
    val name: String,
    val link: String,
    val image: String,
    val deeplink: MeloDeeplink?
)
