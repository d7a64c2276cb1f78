/*
 * Builds the navigation action from the artist albums screen to album detail. Callers get only a
 * NavDirections from the companion factory, because the implementing class is private.
 */
package com.symelix.melomusic.features.artist.detail.albums

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.R

class ArtistAlbumsFragmentDirections private constructor() {
    private data class ToAlbumDetail(
        val albumId: String,
        val songId: String? = null,
        val showStore: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.to_albumDetail

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putString("albumId", this.albumId)
            // The key is written even when songId is null, so the destination always finds it.
            result.putString("songId", this.songId)
            // This key is snake_case, unlike the camelCase keys above, and must match the
            // destination's spelling exactly.
            result.putBoolean("show_store", this.showStore)
            return result
        }
    }

    companion object {
        fun toAlbumDetail(
            albumId: String,
            songId: String? = null,
            showStore: Boolean = false
        ): NavDirections = ToAlbumDetail(albumId, songId, showStore)
    }
}
