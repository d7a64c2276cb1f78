/*
 * Serializable home screen model combining sliders, sections and top charts.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Home(
    val sliders: List<Slider>,
    val sections: List<HomeSection>,
    val topCharts: TopChart,
)
