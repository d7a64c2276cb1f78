/*
 * Converts artist payloads into domain artists, either as a summary or as a detail page with
 * songs, albums, videos and playlists. The name prefers name_en, then name_eng, then name_mm. The
 * summary form returns null for a null payload, whereas the detail form throws
 * InvalidDataException.
 */
package com.symelix.melomusic.core.network.mapper

import com.valneria.common.android.InvalidDataException
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.ArtistDetail
import com.symelix.melomusic.core.network.model.response.ArtistData
import com.symelix.melomusic.core.network.model.response.ArtistDetailData
import dagger.Lazy
import javax.inject.Inject

/**
 * The item mappers are injected as Lazy because AlbumMapper itself takes an ArtistMapper, and
 * deferring their creation lets both be built despite that mutual dependency.
 */
class ArtistMapper @Inject constructor(
    private val songMapper: Lazy<SongMapper>,
    private val albumMapper: Lazy<AlbumMapper>,
    private val videoMapper: Lazy<VideoMapper>,
    private val playlistMapper: Lazy<PlaylistMapper>,
) {

    /**
     * The elvis chain only skips null names, so an empty name_en is kept rather than falling back
     * to name_eng.
     */
    fun map(input: ArtistData?) = input?.run {
        Artist(
            id = id.orEmpty(),
            name = name_en ?: name_eng ?: name_mm.orEmpty(),
            description = description.orEmpty(),
            image = image.orEmpty(),
            verified = isVerified.orFalse(),
            isFollowed = isFollowed.orFalse(),
            followerCounts = followerCounts.orZero(),
            songCount = songCount.orZero(),
            shareUrl = deeplinkUrl.orEmpty(),
        )
    }

    @Throws(InvalidDataException::class)
    fun map(input: ArtistDetailData?): ArtistDetail {
        // Resolve the lazily injected mappers before validating the input.
        val songItemMapper = songMapper.get()
        val albumItemMapper = albumMapper.get()
        val videoItemMapper = videoMapper.get()
        val playlistItemMapper = playlistMapper.get()
        // Unlike the other fields, description gets no default and may stay null. Albums and
        // featured albums use the non-throwing mapMini.
        return input?.run {
            ArtistDetail(
                id = id.orEmpty(),
                name = name_en ?: name_eng ?: name_mm.orEmpty(),
                description = description,
                image = image.orEmpty(),
                isFollowed = isFollowed.orFalse(),
                verified = isVerified.orFalse(),
                followerCount = followerCount.orZero(),
                songCounts = songCounts.orZero(),
                songs = songs?.mapNotNull { songItemMapper.map(it) }.orEmpty(),
                albumCounts = albumCounts.orZero(),
                albums = albums?.mapNotNull { albumItemMapper.mapMini(it) }.orEmpty(),
                featuredAlbums = featuredAlbums?.mapNotNull { albumItemMapper.mapMini(it) }.orEmpty(),
                featuredAlbumCounts = featuredAlbumCount.orZero(),
                videoCount = videoCount.orZero(),
                videos = videos?.mapNotNull { videoItemMapper.map(it) }.orEmpty(),
                showMoreVideo = hasMoreVideos.orFalse(),
                playlistCount = playlistCount.orZero(),
                playlists = playlists?.mapNotNull { playlistItemMapper.map(it) }.orEmpty(),
                showMorePlaylist = hasMorePlaylists.orFalse(),
                shareUrl = deeplinkUrl.orEmpty(),
            )
        } ?: throw InvalidDataException()
    }

}
