/*
 * Compact album summary used for related-album lists, renaming the JSON keys name_mm, name_eng and
 * str_artists to nameMm, nameEn and desc.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class AlbumMiniData(
    val id: String?,
    @SerializedName("name_mm") val nameMm: String?,
    @SerializedName("name_eng") val nameEn: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("str_artists") val desc: String?
)
