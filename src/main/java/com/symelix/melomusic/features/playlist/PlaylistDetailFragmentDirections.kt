/*
 * Builds the navigation actions that lead from the playlist detail screen to the album and artist
 * detail screens. Callers use the companion factories, which return NavDirections backed by
 * private data classes. Each of these pairs a fixed action id with a Bundle that is rebuilt every
 * time arguments is read.
 */
package com.symelix.melomusic.features.playlist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.R

class PlaylistDetailFragmentDirections private constructor() {
    private data class ToAlbumDetail(
        val albumId: String,
        val songId: String? = null,
        val showStore: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.to_albumDetail

        /**
         * songId is written even when it is null, and show_store is always written. For
         * toAlbumDetail("a1") the bundle holds albumId="a1", songId=null and show_store=false.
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

    private data class ToArtistDetail(
        val artistId: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_artistDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("artistId", this.artistId)
                return result
            }
    }

    companion object {
        fun toAlbumDetail(
            albumId: String,
            songId: String? = null,
            showStore: Boolean = false
        ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

        fun toArtistDetail(artistId: String): NavDirections = ToArtistDetail(artistId)
    }
}
