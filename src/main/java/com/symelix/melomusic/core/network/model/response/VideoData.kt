/*
 * Holds one video record decoded by Gson from a network response, with @SerializedName mapping
 * snake_case keys onto properties and nested objects parsed into VideoCategoryData, ArtistData and
 * SongData. All properties are nullable, so absent keys decode as null.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties such as id, image and views match JSON keys by exact name; the array
 * under key song becomes songs.
 */
data class VideoData(
    val id: String?,
    val uuid: String?,
    @SerializedName("name_mm") val nameMM: String?,
    @SerializedName("name_en") val nameEN: String?,
    @SerializedName("category_id") val categoryId: Int?,
    val image: String?,
    val link: String?,
    @SerializedName("youtube_link") val youtubeLink: String?,
    @SerializedName("song_id") val songId: String?,
    val description: String?,
    val views: Long?,
    @SerializedName("youtube_view") val youtubeView: Long?,
    @SerializedName("str_artists") val strArtists: String?,
    @SerializedName("islike") val isLiked: Boolean?,
    @SerializedName("cmt_count") val commentCount: Long?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("share_url") val shareUrl: String?,
    val category: VideoCategoryData?,
    val artists: List<ArtistData>?,
    @SerializedName("song") val songs: List<SongData>?,
)
