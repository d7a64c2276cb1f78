/*
 * Builds the navigation actions that lead out of the purchased-albums screen. Only the
 * album-detail action is defined here, as a private data class that packs its arguments into a
 * Bundle. Every other route is passed straight through from NavLibraryDirections.
 */
package com.symelix.melomusic.features.library.album.purchased

import android.os.Bundle

import androidx.navigation.NavDirections

import com.symelix.melomusic.NavLibraryDirections
import com.symelix.melomusic.R

class PurchasedAlbumsFragmentDirections private constructor() {
    companion object {
        /**
         * songId defaults to null and showStore to false, so a caller with only an album id gets a
         * plain detail action.
         */
        fun toAlbumDetail(albumId: String, songId: String? = null, showStore: Boolean = false): NavDirections = ToAlbumDetail(albumId, songId, showStore)
        
        /**
         * This and the following routes are returned unchanged from NavLibraryDirections.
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

    /**
     * As a data class, two actions with the same arguments compare equal.
     */
    private data class ToAlbumDetail(
        val albumId: String,
        val songId: String? = null,
        
        val showStore: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.to_albumDetail

        /**
         * A new Bundle is built on each read. songId is stored even when it is null, and the
         * boolean uses the key show_store rather than the property name.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("albumId", this.albumId)
                result.putString("songId", this.songId)
                result.putBoolean("show_store", this.showStore)
                
                return result
            }
    }
}
