/*
 * Describes a user's playlist and its songs, with SerializedName mapping the snake_case keys;
 * every field has a default, so songs starts as an empty list.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class UserPlaylistData (
    var id: String? = "",
    @SerializedName("user_id")
    var userId: String? = "",
    var name: String? = "",
    var image: String? = "",
    var description: String? = "",
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("updated_at")
    var updatedAt: String? = "",
    var public: Int? = 0,
    var songs: List<SongData> = listOf()
)
