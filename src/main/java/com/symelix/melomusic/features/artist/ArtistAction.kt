/*
 * Two events from an artist row, each carrying the artist and its position.
 */
package com.symelix.melomusic.features.artist

import com.symelix.melomusic.core.model.Artist

sealed class ArtistAction {
    data class Click(val data: Artist, val pos: Int) : ArtistAction()
    data class Follow(val data: Artist, val pos: Int) : ArtistAction()
}
