/*
 * Holds an artist's full detail response as parsed by Gson: the same profile fields as ArtistData
 * plus nested lists of songs, albums, featured albums, videos, playlists and genres, each element
 * built from its own response model.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Lists are typed nullable, so readers must handle null even though emptyList() defaults are
 * declared; counts and hasMore flags come from separate keys, so a list's size need not equal its
 * count.
 */
data class ArtistDetailData(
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
    val followerCount: Long?,
    @SerializedName("song_counts")
    val songCounts: Int?,
    val songs: List<SongData>? = emptyList(),
    @SerializedName("album_counts")
    val albumCounts: Int?,
    val albums: List<AlbumData>? = emptyList(),
    @SerializedName("feat_artist_albums_count")
    val featuredAlbumCount: Int?,
    @SerializedName("feat_artist_albums")
    val featuredAlbums: List<AlbumData>? = emptyList(),
    @SerializedName("hasMore_video")
    val hasMoreVideos: Boolean?,
    @SerializedName("total_video")
    val videoCount: Int?,
    @SerializedName("videos")
    val videos: List<VideoData>? = emptyList(),
    @SerializedName("hasMore_playlist")
    val hasMorePlaylists: Boolean?,
    @SerializedName("total_playlist")
    val playlistCount: Int?,
    @SerializedName("playlists")
    val playlists: List<PlaylistData>? = emptyList(),
    @SerializedName("genre_categories")
    val genres: List<GenreData>?,
    @SerializedName("deep_link")
    val deeplinkUrl: String?
)
