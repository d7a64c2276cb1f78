/*
 * Models one slider entry from JSON: a named image with a link, type and type id.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class SliderData(
    val id: String?,
    val name: String?,
    val link: String?,
    val image: String?,
    val type: String?,
    @SerializedName("type_id") val typeId: String?
)
