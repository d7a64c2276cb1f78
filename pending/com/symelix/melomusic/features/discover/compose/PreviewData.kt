package com.symelix.melomusic.features.discover.compose

import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.ArtistDetail

/**
 * Minimal artist samples with placeholder ids and empty strings, meant only for previews.
 */
object PreviewData {
    val previewArtist = Artist(
        browseId = "1",
        name = "Test",
        imageUrl = "",
        subtitle = "",
        radioAvailable = false,
        showViewMore = false,
        playEndpoint = 1L,
        index = 1,
        description = ""
    )

    /**
     * All lists are empty, so previews using this sample show an artist without songs, albums,
     * videos or playlists.
     */
    val previewArtistDetail = ArtistDetail(
        browseId = "1",
        name = "Test",
        thumbnail = "",
        description = "",
        radioAvailable = false,
        showViewMore = false,
        playEndpoint = 1L,
        subscribers = 1,
        topSongs = listOf(),
        totalAlbums = 1,
        albums = listOf(),
        singles = listOf(),
        similarArtistsSections = 1,
        totalVideos = 1,
        videos = listOf(),
        wasPlayed = true,
        totalSongs = 1,
        playlists = listOf(),
        fanMadePlaylistPlayed = true,
        fanMadePlaylistId = ""
    )
}
