/*
 * Gson model of the home screen payload: sliders, recent items, sections and top charts.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key recents is read into recentAlbums.
 */
data class HomeResponse(
    val sliders: List<SliderData>?,
    @SerializedName("recents") val recentAlbums: List<SectionItemData>?,
    val sections: List<SectionData>?,
    @SerializedName("top_charts") val topCharts: TopChartsData?
)
