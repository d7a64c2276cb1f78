/*
 * Implements PlaylistRepository by forwarding every call unchanged to PlaylistSource, so its
 * results and errors come entirely from that source. It keeps no state, so the order in which its
 * methods are called does not matter at this layer.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.UserPlaylist
import com.symelix.melomusic.core.network.PlaylistSource
import javax.inject.Inject

/**
 * Carries no scope annotation, and because it stores nothing between calls, sharing or recreating
 * it gives the same results.
 */
class PlaylistRepositoryImpl @Inject constructor(
    private val playlistRemote: PlaylistSource
) : PlaylistRepository {

    override suspend fun addSong(songId: String, playlistId: String): NetworkResult<Unit> {
        return playlistRemote.addSong(songId, playlistId)
    }

    override suspend fun delete(id: String): NetworkResult<Unit> {
        return playlistRemote.delete(id)
    }

    /**
     * Takes the same argument order as addSong, song id first and then playlist id, which must
     * match the source's parameter order.
     */
    override suspend fun removeSong(songId: String, playlistId: String): NetworkResult<Unit> {
        return playlistRemote.removeSong(songId, playlistId)
    }

    override suspend fun fetchFollowedPlaylists(): NetworkResult<List<Playlist>> {
        return playlistRemote.fetchFollowedPlaylists()
    }

    override suspend fun toggleFollow(id: String): NetworkResult<Playlist> {
        return playlistRemote.toggleFollow(id)
    }

    override suspend fun fetchUserPlaylists(): NetworkResult<List<UserPlaylist>> {
        return playlistRemote.fetchUserPlaylists()
    }

    /**
     * songId arrives as null when the caller omits it, through the interface default, and is
     * passed on as null.
     */
    override suspend fun createPlaylist(name: String, songId: String?): NetworkResult<String> {
        return playlistRemote.createPlaylist(name, songId)
    }

    override suspend fun getUserPlaylist(id: String): NetworkResult<UserPlaylist> {
        return playlistRemote.getUserPlaylist(id)
    }

    override suspend fun fetchPlaylists(): NetworkResult<List<Playlist>> {
        return playlistRemote.fetchPlaylists()
    }

    override suspend fun fetchPlayListDetail(id: String): NetworkResult<Playlist> {
        return playlistRemote.fetchPlayListDetail(id)
    }
}
