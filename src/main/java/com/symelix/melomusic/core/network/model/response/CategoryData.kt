/*
 * Category id and name, with image read from the songCategory_image JSON key.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class CategoryData(
    val id: String,
    val name: String,
    @SerializedName("songCategory_image") val image: String
)
