/*
 * Renders the element at index i of a mixed item list as a square playlist tile. The tile shows
 * the playlist's name and image with no description, and uses the playlist placeholder drawable. A
 * click reports the playlist id through ArtistPlaylistClick.
 */
package com.symelix.melomusic.features.artist.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.symelix.melomusic.compose.common.SquareItem
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.design.R

private class ArtistPlaylistItem(
    private val items: List<Any>,
    private val onPlaylistClick: (String) -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope, i: Int) {
        // items[i] must be a Playlist, or the cast throws ClassCastException; an index outside the
        // list also throws.
        val item = items[i] as Playlist
        SquareItem(
            name = item.name,
            image = item.image,
            desc = null,
            onClick = ArtistPlaylistClick(onPlaylistClick, item),
            placeholder = R.drawable.placeholder_playlists,
        )
    }
}
