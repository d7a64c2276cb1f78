/*
 * Builds a zero-argument click handler that, when invoked, passes the playlist's id to
 * onPlaylistClick.
 */
package com.symelix.melomusic.features.artist.detail

import com.symelix.melomusic.core.model.Playlist

internal class ArtistPlaylistClick(
    private val onPlaylistClick: (String) -> Unit,
    private val playlist: Playlist,
) : () -> Unit {
    override fun invoke() = onPlaylistClick(playlist.id)
}
