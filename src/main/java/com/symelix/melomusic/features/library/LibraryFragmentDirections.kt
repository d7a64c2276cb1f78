/*
 * Gathers the library screens' navigation actions in one place, each forwarding to the
 * NavLibraryDirections action of the same name with the same arguments, so callers depend on this
 * class instead of the graph's generated directions.
 */
package com.symelix.melomusic.features.library

import androidx.navigation.NavDirections
import com.symelix.melomusic.NavLibraryDirections

/**
 * The private constructor leaves the companion functions as the only entry point; no instance is
 * ever created.
 */
class LibraryFragmentDirections private constructor() {
    companion object {
        fun toFollowedPlaylist(): NavDirections = NavLibraryDirections.toFollowedPlaylist()
        /**
         * The playlist id passes through unchanged, and nothing here checks it for being empty.
         */
        fun toUserPlaylistDetail(playlistId: String): NavDirections =
            NavLibraryDirections.toUserPlaylistDetail(playlistId)
        fun toFavoriteSongs(): NavDirections = NavLibraryDirections.toFavoriteSongs()
        fun toRecentSongs(): NavDirections = NavLibraryDirections.toRecentSongs()
        fun toPurchasedSongs(): NavDirections = NavLibraryDirections.toPurchasedSongs()
        fun toFavoriteAlbums(): NavDirections = NavLibraryDirections.toFavoriteAlbums()
        fun toPurchasedAlbums(): NavDirections = NavLibraryDirections.toPurchasedAlbums()
        fun toDownloadedAlbums(): NavDirections = NavLibraryDirections.toDownloadedAlbums()
        fun toDownloadedPlaylists(): NavDirections = NavLibraryDirections.toDownloadedPlaylists()
        fun toArtistDetail(artistId: String): NavDirections =
            NavLibraryDirections.toArtistDetail(artistId)
    }
}
