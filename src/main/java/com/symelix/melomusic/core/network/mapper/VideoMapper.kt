/*
 * Converts network video and video-playlist responses into the Video and VideoPlaylist models,
 * returning null for a null response instead of throwing. Absent strings become empty, absent
 * counts become zero and an absent like flag becomes false. Artists and songs go through the
 * injected ArtistMapper and SongMapper. A playlist's videos go back through map, so one playlist
 * call fans out into per-video, per-artist and per-song mapping.
 */
package com.symelix.melomusic.core.network.mapper

import com.symelix.melomusic.core.model.Video
import com.symelix.melomusic.core.model.VideoCategory
import com.symelix.melomusic.core.model.VideoPlaylist
import com.symelix.melomusic.core.network.model.response.VideoData
import com.symelix.melomusic.core.network.model.response.VideoPlaylistData
import javax.inject.Inject

class VideoMapper @Inject constructor(
    private val artistMapper: ArtistMapper,
    private val songMapper: SongMapper
) {

    fun map(videoData: VideoData?): Video? {
        return videoData?.run {
            Video(
                id = this.id.orEmpty(),
                uuid = this.uuid.orEmpty(),
                name = this.nameMM.orEmpty(),
                categoryId = this.categoryId ?: 0,
                image = this.image.orEmpty(),
                link = this.link.orEmpty(),
                youtubeVideoId = this.youtubeLink.orEmpty(),
                songId = this.songId.orEmpty(),
                description = this.description.orEmpty(),
                views = this.views ?: 0L,
                youtubeView = this.youtubeView ?: 0L,
                strArtists = this.strArtists.orEmpty(),
                isLiked = this.isLiked ?: false,
                commentCount = this.commentCount ?: 0L,
                createdAt = this.createdAt.orEmpty(),
                shareUrl = this.shareUrl.orEmpty(),
                category = this.category?.run {
                    // A category that is present but has missing fields becomes a category of
                    // empty strings; only an absent category falls back to INVALID.
                    VideoCategory(id.orEmpty(), name.orEmpty())
                } ?: VideoCategory.INVALID,
                artists = this.artists?.filterNotNull()?.mapNotNull {
                    artistMapper.map(it)
                } ?: emptyList(),
                songs = this.songs?.filterNotNull()?.mapNotNull {
                    songMapper.map(it)
                } ?: emptyList()
            )
        }
    }

    fun map(videoData: VideoPlaylistData?): VideoPlaylist? {
        return videoData?.run {
            VideoPlaylist(
                id = this.id.orEmpty(),
                name = this.nameMM.orEmpty(),
                description = this.description.orEmpty(),
                image = this.image.orEmpty(),
                mobileImage = this.mobileImage.orEmpty(),
                videoCount = this.videoCount ?: 0,
                videos = this.videos?.mapNotNull {
                    // A video that maps to null is dropped, and videoCount comes from the payload
                    // rather than from this list's size.
                    map(it)
                } ?: emptyList(),
                createdAt = this.createdAt.orEmpty()
            )
        }
    }

}
