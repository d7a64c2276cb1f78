package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

/**
 * Renaming a field changes the key kotlinx.serialization writes and expects when decoding.
 */
@Serializable
data class AlbumMini(
    val id: String,
    val name: String,   // name of the album
    val desc: String,   // artist name
    val image: String,
    val isFavorite: Boolean
) : java.io.Serializable
