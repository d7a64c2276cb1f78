/*
 * Closed set of album detail UI events: autoplaying a song id within a song list, showing an album
 * offline, or delivering next-playing songs.
 */
package com.symelix.melomusic.features.album

import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.Song

sealed class AlbumDetailUiEvent {
    data class AutoPlay(val songId: String, val songs: List<Song>) : AlbumDetailUiEvent()
    data class ShowOffline(val album: Album) : AlbumDetailUiEvent()
    data class NextPlayingLoaded(val songs: List<Song>) : AlbumDetailUiEvent()
}
