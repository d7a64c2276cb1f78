/*
 * Gson-mapped reply to adding a song to a playlist: a message plus a saved flag read from the key
 * is_saved.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class AddSongToPlaylistResponse(
    var message: String?,
    @SerializedName("is_saved") var isSaved: Boolean?
)
