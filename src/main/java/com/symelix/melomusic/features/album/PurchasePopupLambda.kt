/*
 * Defers showing the fragment's purchase popup for the album captured at construction.
 */
package com.symelix.melomusic.features.album

import com.symelix.melomusic.core.model.Album

internal class PurchasePopupLambda(
    private val fragment: AlbumDetailFragment,
    private val album: Album
) : () -> Unit {
    override fun invoke() = fragment.showPurchasePopup(album)
}
