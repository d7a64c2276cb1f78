/*
 * Gson model of one song as the API returns it, grouping its names, audio link, artists, access
 * flags, counts, user state and lyric styling colours.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Annotated properties read the quoted snake_case JSON key, while unannotated ones such as
 * click_count, sub_menu and album_id match by their own names; gadialbum is the only var, so it
 * can be set after parsing.
 */
data class SongData(
    val id: String,
    @SerializedName("name_mm")
    val nameMM: String,
    @SerializedName("name_eng")
    val nameEn: String,
    @SerializedName("audio")
    val audio: String?,

    val click_count: Int,
    @SerializedName("str_artists")
    val artistsString: String,
    @SerializedName("artists")
    val artistsList: List<ArtistData>,
    val sub_menu: SubMenuData,

    var gadialbum: GadiAlbumData? = null,

    // Metadata
    @SerializedName("comment_count")
    val commentCount: Int,
    val lyric: String,
    val album_id:String?,
    val album_image:String?,

    // User Interaction
    @SerializedName("share_url")
    val shareUrl: String?,
    @SerializedName("is_favourite")
    val isFavourite: Boolean,

    val is_purchased: Boolean,
    @SerializedName("lyric_file")
    val lyricFile: String?,
    val state: Int?,

    // Lyric styling
    @SerializedName("lyric_background_color")
    val lyricBackgroundColor: String?,
    @SerializedName("lyric_text_color")
    val lyricTextColor: String?,
    @SerializedName("lyric_text_active_color")
    val lyricTextActiveColor: String?
)
