/*
 * Models one entry in a section's item list, with names, media references and artist details.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; snake-case JSON keys such as name_en map to camelCase properties
 * through SerializedName.
 */
data class SectionItemData(
    val id: String?,
    val image: String?,
    val name: String?,
    @SerializedName("name_en") val nameEn: String?,
    val description: String?,
    val type: String?,
    val uuid: String?,
    @SerializedName("is_verified") val isArtistVerified: Boolean?,
    @SerializedName("youtube_id") val youtubeId: String?,
    @SerializedName("str_artists") val artistNames: String?,
    val audio: String?,
    @SerializedName("video_count") val videoCount: Int?
)
