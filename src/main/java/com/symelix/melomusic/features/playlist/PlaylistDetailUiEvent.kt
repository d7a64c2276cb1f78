/*
 * Defines one-off events for the playlist detail UI; ShowOffline carries the playlist it concerns.
 */
package com.symelix.melomusic.features.playlist

import com.symelix.melomusic.core.model.Playlist

sealed class PlaylistDetailUiEvent {
    data class ShowOffline(val playlist: Playlist) : PlaylistDetailUiEvent()
}
