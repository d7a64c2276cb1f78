/*
 * Declares the playlist data contract, covering followed playlists, the user's own playlists and
 * their songs, public playlist listing and detail, and deletion, each returning a NetworkResult.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.UserPlaylist

interface PlaylistRepository {
    suspend fun fetchFollowedPlaylists(): NetworkResult<List<Playlist>>
    suspend fun toggleFollow(id: String): NetworkResult<Playlist>
    suspend fun fetchUserPlaylists(): NetworkResult<List<UserPlaylist>>
    /**
     * songId is optional and defaults to null, and overrides inherit this default because Kotlin
     * forbids redeclaring it.
     */
    suspend fun createPlaylist(name: String, songId: String? = null): NetworkResult<String>
    suspend fun getUserPlaylist(id: String): NetworkResult<UserPlaylist>
    suspend fun fetchPlaylists(): NetworkResult<List<Playlist>>
    suspend fun fetchPlayListDetail(id: String): NetworkResult<Playlist>
    suspend fun addSong(songId: String, playlistId: String): NetworkResult<Unit>
    suspend fun removeSong(songId: String, playlistId: String): NetworkResult<Unit>
    suspend fun delete(id: String): NetworkResult<Unit>
}
