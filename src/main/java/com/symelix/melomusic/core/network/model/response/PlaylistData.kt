/*
 * Holds a playlist record parsed by Gson; most fields are var, so they can be changed after
 * parsing, while deeplinkUrl stays read-only.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName, such as name_mm and scheduled_date, are matched to JSON keys by
 * their property names.
 */
data class PlaylistData(
    var id: String?,
    var name_mm: String?,
    var name_eng: String?,
    var uuid: String?,
    var image: String?,
    var scheduled_date: String?,
    @SerializedName("release_date")
    var releaseDate: String?,
    var description: String?,
    var status: String?,
    @SerializedName("view_count")
    var view_count: Int?,
    @SerializedName("is_followed")
    var isFollowed: Boolean?,
    @SerializedName("follower_counts")
    var followerCounts: Long?,
    @SerializedName("deep_link")
    val deeplinkUrl: String?,
)
