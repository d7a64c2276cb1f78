/*
 * Zero-argument callback that opens the artist-albums screen with the id of the album held in a
 * Success state.
 */
package com.symelix.melomusic.features.album

import com.valneria.common.android.UiState
import com.symelix.melomusic.core.model.Album

class ArtistAlbumsClickHandler(
    private val fragment: AlbumDetailFragment,
    private val success: UiState.Success<Album>
) : () -> Unit {
    override fun invoke() {
        // The Success value is captured at construction, so later state updates are not seen here.
        fragment.navigateToArtistAlbums(success.data.id)
    }
}
