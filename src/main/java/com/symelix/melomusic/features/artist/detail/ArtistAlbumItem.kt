/*
 * Renders the element at index i of a mixed item list as a square album tile. The tile shows the
 * album's name, image and description, and uses the album placeholder drawable. A click reports
 * the album id through ArtistAlbumClick.
 */
package com.symelix.melomusic.features.artist.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.symelix.melomusic.compose.common.SquareItem
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.design.R

private class ArtistAlbumItem(
    private val items: List<Any>,
    private val onAlbumClick: (String) -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope, i: Int) {
        // items[i] must be an AlbumMini, or the cast throws ClassCastException; an index outside
        // the list also throws.
        val item = items[i] as AlbumMini
        SquareItem(
            name = item.name,
            image = item.image,
            desc = item.desc,
            onClick = ArtistAlbumClick(onAlbumClick, item),
            placeholder = R.drawable.placeholder_album,
        )
    }
}
