/*
 * Full album record from the album API, nesting prices, songs, artists, featured artists and
 * related albums. Because it is a plain class rather than a data class, two instances compare by
 * reference, not by their field values.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Parameters without defaults, such as id, prices, sub_menu and songList, must be passed when the
 * object is built in code; id and sub_menu also reject null.
 */
class AlbumData(
    var id: String,
    var name_mm: String? = "",
    var name_eng: String? = "",
    var name_en: String? = "",
    var prices: PriceData?,
    var image: String? = null,
    @SerializedName("release_date") var releaseDate: String? = null,
    var copyright: String? = "",
    @SerializedName("play_count") var playCount: Int = 0,
    @SerializedName("view_count") var view_count: Int? = null,
    @SerializedName("str_artists") var artistNames: String? = null,
    var sub_menu: SubMenuData,
    @SerializedName("is_favourite") var isFavourite: Boolean = false,
    var is_purchased: Boolean = false,
    var number_of_track: Int = 0,
    @SerializedName("deep_link") val deeplinkUrl: String?,
    var gadialbum: GadiAlbumData? = null,
    @SerializedName("songs") var songList: List<SongData>?,
    var artists: List<ArtistData>?,
    var feats: List<ArtistData>?,
    @SerializedName("popular_related_albums") var relatedAlbums: List<AlbumMiniData>?,
    @SerializedName("hasMore_album") val hasMoreRelatedAlbums: Boolean?,
    @SerializedName("popular_album_count") val relatedAlbumCount: Int?,
    val type: String?
)
