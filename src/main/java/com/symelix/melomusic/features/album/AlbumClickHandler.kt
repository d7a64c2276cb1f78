/*
 * Adapts an album-id callback into navigation through the owning AlbumDetailFragment's
 * navigateToAlbum.
 */
package com.symelix.melomusic.features.album

class AlbumClickHandler(
    private val fragment: AlbumDetailFragment
) : (String) -> Unit {
    override fun invoke(id: String) {
        fragment.navigateToAlbum(id)
    }
}
