/*
 * Builds a click handler that passes the video's youtubeVideoId, not its id, to onVideoClick.
 */
package com.symelix.melomusic.features.artist.detail

import com.symelix.melomusic.core.model.Video

internal class ArtistVideoClick(
    private val onVideoClick: (String) -> Unit,
    private val video: Video,
) : () -> Unit {
    override fun invoke() = onVideoClick(video.youtubeVideoId)
}
