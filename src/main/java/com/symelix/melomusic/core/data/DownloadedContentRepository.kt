/*
 * Declares device-side storage for albums and playlists: lookups by id that may return null, lists
 * and counts exposed as Flows, and save and remove calls. No method here returns a NetworkResult,
 * so callers get no success or failure value from these calls.
 */
package com.symelix.melomusic.core.data

import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.Playlist
import kotlinx.coroutines.flow.Flow

interface DownloadedContentRepository {
    suspend fun getAlbum(id: String): Album?
    fun getDownloadedAlbums(): Flow<List<AlbumMini>>
    fun getDownloadedAlbumCount(): Flow<Int>

    suspend fun getPlaylist(id: String): Playlist?
    fun getDownloadedPlaylists(): Flow<List<Playlist>>
    fun getDownloadedPlaylistCount(): Flow<Int>

    /**
     * Saving takes a full Album, while the downloaded list yields AlbumMini, so the full Album is
     * read back only through getAlbum.
     */
    suspend fun saveAlbum(album: Album)
    suspend fun removeAlbum(albumId: String)

    suspend fun savePlaylist(playlist: Playlist)
    suspend fun removePlaylist(playlistId: String)
}
