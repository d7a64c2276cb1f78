/*
 * Adapts an artist-id callback into navigation through the fragment's navigateToArtist.
 */
package com.symelix.melomusic.features.album

class ArtistClickHandler(
    private val fragment: AlbumDetailFragment
) : (String) -> Unit {
    override fun invoke(id: String) {
        fragment.navigateToArtist(id)
    }
}
