/*
 * Holds a chart title with its songs in list order, serializable through kotlinx.serialization.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

@Serializable
data class TopChart(
    val title: String,
    val songs: List<Song>
)
