/*
 * Builds the navigation actions that leave the artist category screen: its own action to an
 * artist's detail, and pass-throughs to the shared discover graph's actions for albums, genres,
 * playlists, collections, video playlists and live pages. Callers get plain NavDirections either
 * way.
 */
package com.symelix.melomusic.features.artist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavDiscoverDirections
import com.symelix.melomusic.R

/**
 * The private constructor leaves only the companion's factories usable.
 */
class ArtistCategoryFragmentDirections private constructor() {
    private data class ToArtistDetail(
        val artistId: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_artistDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiving destination finds the id in its arguments under this "artistId"
                // key.
                result.putString("artistId", this.artistId)
                return result
            }
    }

    companion object {
        fun toArtistDetail(artistId: String): NavDirections = ToArtistDetail(artistId)

        /**
         * With the defaults, a caller passes only the album id: no song and no store.
         */
        fun toAlbumDetail(
            albumId: String,
            songId: String? = null,
            showStore: Boolean = false
        ): NavDirections = NavDiscoverDirections.toAlbumDetail(albumId, songId, showStore)

        fun toGenreDetail(genreId: String): NavDirections =
            NavDiscoverDirections.toGenreDetail(genreId)

        fun toPlaylistDetail(playlistId: String): NavDirections =
            NavDiscoverDirections.toPlaylistDetail(playlistId)

        fun toCollectionDetail(collectionId: String): NavDirections =
            NavDiscoverDirections.toCollectionDetail(collectionId)

        fun toVideoPlaylistDetail(videoPlaylistId: String): NavDirections =
            NavDiscoverDirections.toVideoPlaylistDetail(videoPlaylistId)

        fun toLive(liveId: String): NavDirections = NavDiscoverDirections.toLive(liveId)
    }
}
