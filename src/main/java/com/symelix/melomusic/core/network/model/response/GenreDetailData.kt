/*
 * Gson maps a genre's detail payload into the genre itself, its albums and artists, total counts,
 * and hasMore flags for each list. Any field missing from the JSON stays null.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds keys such as total_album and hasMore_artist to the Kotlin property names.
 */
data class GenreDetailData(
    @SerializedName("total_album") val albumCount: Int?,
    @SerializedName("total_artist") val artistCount: Int?,
    @SerializedName("hasMore_album") val hasMoreAlbum: Boolean?,
    @SerializedName("hasMore_artist") val hasMoreArtist: Boolean?,
    val genre: GenreData?,
    val albums: List<AlbumData>?,
    val artists: List<ArtistData>?
)
