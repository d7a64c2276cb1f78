/*
 * Builds the navigation actions for the downloaded-albums screen, and callers reach them only
 * through the companion object because the constructor is private. Only the album-detail action is
 * defined here, as a private NavDirections type that packs its three arguments into a Bundle.
 * Every other factory passes the call through to NavLibraryDirections.
 */
package com.symelix.melomusic.features.library.download.albums

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavLibraryDirections
import com.symelix.melomusic.R

class DownloadedAlbumsFragmentDirections private constructor() {
    private data class ToAlbumDetail(val albumId: String, val songId: String? = null, val showStore: Boolean = false) : NavDirections {
        override val actionId: Int get() = R.id.to_albumDetail
        /**
         * A new Bundle is built on each read. A null songId is still stored under "songId" as a
         * null string. The flag goes under "show_store", so the receiving side must read that
         * exact key.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("albumId", albumId)
            putString("songId", songId)
            putBoolean("show_store", showStore)
        }
    }

    companion object {
        fun toAlbumDetail(albumId: String, songId: String? = null, showStore: Boolean = false): NavDirections = ToAlbumDetail(albumId, songId, showStore)
        /**
         * These factories pass the call on unchanged, so their action ids and arguments come from
         * NavLibraryDirections.
         */
        fun toFollowedPlaylist(): NavDirections = NavLibraryDirections.toFollowedPlaylist()
        fun toUserPlaylistDetail(playlistId: String): NavDirections = NavLibraryDirections.toUserPlaylistDetail(playlistId)
        fun toFavoriteSongs(): NavDirections = NavLibraryDirections.toFavoriteSongs()
        fun toRecentSongs(): NavDirections = NavLibraryDirections.toRecentSongs()
        fun toPurchasedSongs(): NavDirections = NavLibraryDirections.toPurchasedSongs()
        fun toFavoriteAlbums(): NavDirections = NavLibraryDirections.toFavoriteAlbums()
        fun toPurchasedAlbums(): NavDirections = NavLibraryDirections.toPurchasedAlbums()
        fun toDownloadedAlbums(): NavDirections = NavLibraryDirections.toDownloadedAlbums()
        fun toDownloadedPlaylists(): NavDirections = NavLibraryDirections.toDownloadedPlaylists()
        fun toArtistDetail(artistId: String): NavDirections = NavLibraryDirections.toArtistDetail(artistId)
    }
}
