/*
 * Holds one artist as parsed by Gson from a JSON response; every property is nullable, so a
 * missing or null key leaves that property null.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class ArtistData(
    val id: String?,
    val name_mm: String?,
    val name_en: String?,
    val name_eng: String?,
    val description: String?,
    val image: String?,
    @SerializedName("is_followed")
    val isFollowed: Boolean?,
    @SerializedName("is_verified")
    val isVerified: Boolean?,
    @SerializedName("follower_counts")
    val followerCounts: Long?,
    @SerializedName("song_counts")
    val songCount: Int?,
    @SerializedName("deep_link")
    val deeplinkUrl: String?
)
