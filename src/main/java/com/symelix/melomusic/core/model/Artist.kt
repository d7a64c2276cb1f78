/*
 * Immutable artist profile record holding identity, display text, image, follow state and count
 * fields.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

/**
 * Serializable both through kotlinx.serialization and through java.io.Serializable.
 */
@Serializable
data class Artist(
    val id: String,
    val name: String,
    val description: String,
    val image: String,
    val verified: Boolean,
    val isFollowed: Boolean,
    val followerCounts: Long,
    val songCount: Int,
    val shareUrl: String
) : java.io.Serializable
