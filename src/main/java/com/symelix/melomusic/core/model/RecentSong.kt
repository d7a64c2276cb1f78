/*
 * A song summary made of five strings, which kotlinx.serialization can encode and decode.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

@Serializable
data class RecentSong(
    val id: String,
    val name: String,
    val artists: String,
    val imageUrl: String,
    val audioUrl: String
)
