/*
 * Holds a video playlist decoded by Gson into nullable properties, with its videos array parsed as
 * VideoData items; video_count arrives as its own field, not derived from that list.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class VideoPlaylistData(
    val id: String?,
    @SerializedName("name_mm") val nameMM: String?,
    @SerializedName("name_en") val nameEN: String?,
    val description: String?,
    val image: String?,
    @SerializedName("mobile_image") val mobileImage: String?,
    @SerializedName("video_count") val videoCount: Int?,
    val videos: List<VideoData>?,
    @SerializedName("created_at") val createdAt: String?,
)
