/*
 * A labelled chart section whose song list may be null.
 */
package com.symelix.melomusic.core.network.model.response

data class TopChartsData(
    val label: String?,
    val data: List<SongData>?
)
