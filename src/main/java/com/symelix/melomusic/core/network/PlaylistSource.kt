/*
 * Declares suspend playlist calls returning NetworkResult, keeping catalogue Playlist values apart
 * from the user's own UserPlaylist values for fetching, creating, following and editing.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.UserPlaylist

interface PlaylistSource {
    suspend fun fetchPlaylists(): NetworkResult<List<Playlist>>
    suspend fun fetchPlayListDetail(id: String): NetworkResult<Playlist>
    suspend fun fetchFollowedPlaylists(): NetworkResult<List<Playlist>>
    suspend fun fetchUserPlaylists(): NetworkResult<List<UserPlaylist>>
    suspend fun getUserPlaylist(id: String): NetworkResult<UserPlaylist>
    /**
     * songId is nullable, so a playlist can be created with or without a first song; the result is
     * a String.
     */
    suspend fun createPlaylist(name: String, songId: String?): NetworkResult<String>
    suspend fun toggleFollow(id: String): NetworkResult<Playlist>
    suspend fun removeSong(songId: String, playlistId: String): NetworkResult<Unit>
    suspend fun addSong(songId: String, playlistId: String): NetworkResult<Unit>
    suspend fun delete(id: String): NetworkResult<Unit>
}
