/*
 * Search results grouped by kind, each a nullable list that Gson reads from the JSON key of the
 * same name.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class SearchData(
    @SerializedName("songs") val songs: List<SongData>?,
    @SerializedName("artists") val artists: List<ArtistData>?,
    @SerializedName("albums") val albums: List<AlbumData>?,
    @SerializedName("playlists") val playlists: List<PlaylistData>?,
    @SerializedName("store") val store: List<AlbumData>?,
    @SerializedName("videos") val videos: List<VideoData>?,
    @SerializedName("collections") val collections: List<AlbumCollectionData>?
)
