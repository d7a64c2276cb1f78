/*
 * Defers showing the fragment's offline popup for the captured album, with its flag set to false.
 */
package com.symelix.melomusic.features.album

import com.symelix.melomusic.core.model.Album

internal class OfflinePopupLambda(
    private val fragment: AlbumDetailFragment,
    private val album: Album
) : () -> Unit {
    override fun invoke() = fragment.showOfflinePopup(album, false)
}
