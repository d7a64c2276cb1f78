/*
 * Models one titled section of items from a JSON response; its list comes from the "data" key.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so JSON keys that are absent leave their properties null.
 */
data class SectionData(
    @SerializedName("data") val sectionData: List<SectionItemData>?,
    val id: String?,
    val order: Int?,
    val title: String?,
    val type: String?,
    @SerializedName("is_ordering") val showOrdering: Boolean?,
    @SerializedName("hasMore_data") val hasMore: Boolean?
)
