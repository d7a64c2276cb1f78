/*
 * Builds a zero-argument click handler that, when invoked, passes the album's id to onAlbumClick.
 */
package com.symelix.melomusic.features.artist.detail

import com.symelix.melomusic.core.model.AlbumMini

internal class ArtistAlbumClick(
    private val onAlbumClick: (String) -> Unit,
    private val mini: AlbumMini,
) : () -> Unit {
    override fun invoke() = onAlbumClick(mini.id)
}
