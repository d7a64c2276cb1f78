/*
 * Immutable genre record; implementing Serializable lets its instances go through Java object
 * serialization.
 */
package com.symelix.melomusic.core.model

import java.io.Serializable

data class Genre(
    val id: String,
    val name: String,
    val image: String,
    val landscapeImage: String,
    val description: String,
    val shareUrl: String
) : Serializable
