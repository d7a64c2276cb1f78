/*
 * Keys each playlist as playlists_ followed by its id, so id 7 gives playlists_7.
 */
package com.symelix.melomusic.features.artist.detail

import com.symelix.melomusic.core.model.Playlist

private object ArtistPlaylistKey : (Playlist) -> Any {
    override fun invoke(playlist: Playlist): Any = "playlists_${playlist.id}"
}
