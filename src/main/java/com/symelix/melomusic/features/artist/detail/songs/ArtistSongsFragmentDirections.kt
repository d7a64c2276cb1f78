/*
 * Builds NavDirections for the two actions that leave the artist songs screen: one to album detail
 * and one to artist detail. The public companion factories return private data classes, and each
 * pairs an action id with a Bundle that is built again on every read of arguments.
 */
package com.symelix.melomusic.features.artist.detail.songs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.R

public class ArtistSongsFragmentDirections private constructor() {
    private data class ToAlbumDetail(
        public val albumId: String,
        public val songId: String? = null,
        public val showStore: Boolean = false
    ) : NavDirections {
        public override val actionId: Int = R.id.to_albumDetail

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("albumId", this.albumId)
                // songId is written even when it is null, so the key is always present. The
                // boolean goes under "show_store", not under the property name.
                result.putString("songId", this.songId)
                result.putBoolean("show_store", this.showStore)
                return result
            }
    }

    private data class ToArtistDetail(
        public val artistId: String
    ) : NavDirections {
        public override val actionId: Int = R.id.to_artistDetail

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("artistId", this.artistId)
                return result
            }
    }

    public companion object {
        /**
         * With the defaults, toAlbumDetail("a1") gives a null songId and a show_store of false.
         */
        public fun toAlbumDetail(
            albumId: String,
            songId: String? = null,
            showStore: Boolean = false
        ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

        public fun toArtistDetail(artistId: String): NavDirections = ToArtistDetail(artistId)
    }
}
