/*
 * Holds two fixed sample models, an Artist and an ArtistDetail. Both use id "1" and name "Test",
 * and most of their other fields are empty strings, empty lists or false.
 */
package com.symelix.melomusic.features.discover.compose

import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.ArtistDetail

object PreviewData {
    /**
     * followerCounts and songCount are 1, and every string except id and name is empty.
     */
    val previewArtist = Artist(
        id = "1",
        name = "Test",
        description = "",
        image = "",
        verified = false,
        isFollowed = false,
        followerCounts = 1L,
        songCount = 1,
        shareUrl = ""
    )

    /**
     * Every list is empty, and playlistCount is 0 while the other counts are 1; both showMore
     * flags are false.
     */
    val previewArtistDetail = ArtistDetail(
        id = "1",
        name = "Test",
        image = "",
        description = "",
        verified = false,
        followerCount = 1L,
        songCounts = 1,
        songs = listOf(),
        albumCounts = 1,
        albums = listOf(),
        featuredAlbums = listOf(),
        featuredAlbumCounts = 1,
        videoCount = 1,
        videos = listOf(),
        showMoreVideo = false,
        playlistCount = 0,
        playlists = listOf(),
        showMorePlaylist = false,
        shareUrl = ""
    )
}
