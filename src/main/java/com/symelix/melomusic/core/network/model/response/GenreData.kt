package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

// DTOs - Genre types

data class GenreData(
    val id: String?,
    val name: String?,
    val image: String?,
    @SerializedName("landscape_image") val landscapeImage: String?,
    @SerializedName("description_mm") val descriptionMm: String?,
    @SerializedName("description_eng") val descriptionEn: String?,
    val active: Boolean?
)
