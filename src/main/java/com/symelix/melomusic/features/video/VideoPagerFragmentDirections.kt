/*
 * Gives the video pager screen its navigation actions by forwarding each call unchanged to
 * NavDiscoverDirections, so these destinations share that graph's actions and arguments.
 */
package com.symelix.melomusic.features.video

import androidx.navigation.NavDirections

import com.symelix.melomusic.NavDiscoverDirections

/**
 * The private constructor means only the companion functions are used, never an instance.
 */
class VideoPagerFragmentDirections private constructor() {
    companion object {
        /**
         * songId defaults to null and showStore to false, and both are passed through as given.
         */
        fun toAlbumDetail(
            albumId: String,
            songId: String? = null,
            showStore: Boolean = false
        ): NavDirections = NavDiscoverDirections.toAlbumDetail(albumId, songId, showStore)

        fun toArtistDetail(
            artistId: String
        ): NavDirections = NavDiscoverDirections.toArtistDetail(artistId)

        fun toGenreDetail(
            genreId: String
        ): NavDirections = NavDiscoverDirections.toGenreDetail(genreId)

        fun toPlaylistDetail(
            playlistId: String
        ): NavDirections = NavDiscoverDirections.toPlaylistDetail(playlistId)

        fun toCollectionDetail(
            collectionId: String
        ): NavDirections = NavDiscoverDirections.toCollectionDetail(collectionId)

        /**
         * Video playlists and lives go through the same discover directions as the music
         * destinations.
         */
        fun toVideoPlaylistDetail(
            videoPlaylistId: String
        ): NavDirections = NavDiscoverDirections.toVideoPlaylistDetail(videoPlaylistId)

        fun toLive(
            liveId: String
        ): NavDirections = NavDiscoverDirections.toLive(liveId)
    }
}
