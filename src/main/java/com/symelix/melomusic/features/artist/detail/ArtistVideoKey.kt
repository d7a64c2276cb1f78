/*
 * Keys each video as videos_ followed by its id, not its youtubeVideoId; for example, videos_7.
 */
package com.symelix.melomusic.features.artist.detail

import com.symelix.melomusic.core.model.Video

private object ArtistVideoKey : (Video) -> Any {
    override fun invoke(video: Video): Any = "videos_${video.id}"
}
