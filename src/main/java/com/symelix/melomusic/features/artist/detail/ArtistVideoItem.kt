/*
 * Renders the element at index i of a mixed item list with VideoItem, showing the video's name and
 * image. A click sends the video's youtubeVideoId through ArtistVideoClick.
 */
package com.symelix.melomusic.features.artist.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.symelix.melomusic.compose.common.VideoItem
import com.symelix.melomusic.core.model.Video

private class ArtistVideoItem(
    private val items: List<Any>,
    private val onVideoClick: (String) -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope, i: Int) {
        // items[i] must be a Video, or the cast throws ClassCastException.
        val item = items[i] as Video
        VideoItem(
            name = item.name,
            image = item.image,
            onItemClicked = ArtistVideoClick(onVideoClick, item),
        )
    }
}
