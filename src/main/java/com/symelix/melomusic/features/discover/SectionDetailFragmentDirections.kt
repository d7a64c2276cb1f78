/*
 * Exposes this screen's navigation actions as companion calls that each pass their arguments
 * unchanged to the matching NavDiscoverDirections action, so the destinations are defined there.
 * The private constructor leaves the companion as the only way to use the class.
 */
package com.symelix.melomusic.features.discover

import androidx.navigation.NavDirections

import com.symelix.melomusic.NavDiscoverDirections

public class SectionDetailFragmentDirections private constructor() {
    public companion object {
        /**
         * Only albumId is required. By default songId is null and showStore is false, and both are
         * passed on as given.
         */
        public fun toAlbumDetail(
            albumId: String,
            songId: String? = null,
            showStore: Boolean = false,
        ): NavDirections = NavDiscoverDirections.toAlbumDetail(
            albumId = albumId,
            songId = songId,
            showStore = showStore,
        )

        public fun toArtistDetail(artistId: String): NavDirections =
                NavDiscoverDirections.toArtistDetail(artistId = artistId)

        public fun toGenreDetail(genreId: String): NavDirections =
                NavDiscoverDirections.toGenreDetail(genreId = genreId)

        public fun toPlaylistDetail(playlistId: String): NavDirections =
                NavDiscoverDirections.toPlaylistDetail(playlistId = playlistId)

        public fun toCollectionDetail(collectionId: String): NavDirections =
                NavDiscoverDirections.toCollectionDetail(collectionId = collectionId)

        public fun toVideoPlaylistDetail(videoPlaylistId: String): NavDirections =
                NavDiscoverDirections.toVideoPlaylistDetail(videoPlaylistId = videoPlaylistId)

        public fun toLive(liveId: String): NavDirections = NavDiscoverDirections.toLive(liveId =
                liveId)
    }
}
