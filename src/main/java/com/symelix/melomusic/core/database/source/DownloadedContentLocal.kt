/*
 * Defines the local store of downloaded albums and playlists, with matching operations for each
 * kind: observable lists and counts as Flows, plus suspending lookup, save and remove by id. Album
 * lists expose AlbumMini, while playlist lists expose full Playlist objects.
 */
package com.symelix.melomusic.core.database.source

import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.Playlist
import kotlinx.coroutines.flow.Flow

interface DownloadedContentLocal {
    fun getDownloadedAlbums(): Flow<List<AlbumMini>>

    fun getDownloadedAlbumCount(): Flow<Int>

    suspend fun getAlbum(id: String): Album?

    suspend fun saveAlbum(album: Album)

    suspend fun removeAlbum(albumId: String)

    fun getDownloadedPlaylists(): Flow<List<Playlist>>

    fun getDownloadedPlaylistCount(): Flow<Int>

    suspend fun getPlaylist(id: String): Playlist?

    suspend fun savePlaylist(playlist: Playlist)

    suspend fun removePlaylist(playlistId: String)
}
