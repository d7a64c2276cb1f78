/*
 * Implements PlaylistSource by calling PlaylistService and turning its responses into
 * NetworkResult values that hold domain playlists, user playlists or songs. Each method passes its
 * service call as a lambda to one of two helpers. With handleResponse, the second lambda casts the
 * payload and either returns a plain value or throws InvalidDataException or
 * CannotAddSongToPlaylistException. With handleResponseInternal, the second lambda reads the raw
 * response's data and message and builds the NetworkResult itself. The class keeps no state beyond
 * the injected service and the three mappers.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.CannotAddSongToPlaylistException
import com.valneria.common.android.InvalidDataException
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.flatMap
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.UserPlaylist
import com.symelix.melomusic.core.network.mapper.PlaylistMapper
import com.symelix.melomusic.core.network.mapper.SongMapper
import com.symelix.melomusic.core.network.mapper.UserPlaylistMapper
import com.symelix.melomusic.core.network.model.response.AddSongToPlaylistResponse
import com.symelix.melomusic.core.network.model.response.CreatePlaylistResponse
import com.symelix.melomusic.core.network.model.response.PlaylistData
import com.symelix.melomusic.core.network.model.response.PlaylistFollowResponse
import com.symelix.melomusic.core.network.model.response.SongData
import com.symelix.melomusic.core.network.model.response.UserPlaylistData
import com.symelix.melomusic.core.network.service.PlaylistService
import com.symelix.melomusic.core.network.utils.handleResponse
import com.symelix.melomusic.core.network.utils.handleResponseInternal
import javax.inject.Inject

class PlaylistRemote @Inject constructor(
    private val playlistService: PlaylistService,
    private val playlistMapper: PlaylistMapper,
    private val userPlaylistMapper: UserPlaylistMapper,
    private val songMapper: SongMapper
) : PlaylistSource {
    override suspend fun fetchPlaylists(): NetworkResult<List<Playlist>> {
        return handleResponse({ playlistService.fetchPlaylists() }) {
            // entries the mapper cannot convert are dropped
            (it as List<PlaylistData>).mapNotNull(playlistMapper::map)
        }
    }

    override suspend fun fetchPlayListDetail(id: String): NetworkResult<Playlist> {
        // The detail and the song list come from two separate requests, and the song request runs
        // inside flatMap on the detail result, so it works with the mapped playlist pl.
        return handleResponse({ playlistService.fetchPlaylistDetail(id) }) {
            playlistMapper.map(it as PlaylistData) ?: throw InvalidDataException()
        }.flatMap { pl ->
            // fetch songs separately and map to domain Song
            handleResponseInternal({ playlistService.fetchPlaylistSongs(id) }) { resp ->
                resp.data?.let { songs ->
                    val list = (songs as List<SongData>).mapNotNull { songMapper.map(it) }
                    // The fetched songs replace the playlist's songs through copy, so if 10 songs
                    // come back and 2 fail to map, the playlist carries 8. If data is null, the
                    // whole call is an Error even though the detail was fetched.
                    NetworkResult.Success(pl.copy(songs = list))
                } ?: NetworkResult.Error(InvalidDataException())
            }
        }
    }

    override suspend fun addSong(
        songId: String,
        playlistId: String
    ): NetworkResult<Unit> {
        return handleResponse({ playlistService.addSongToPlaylist(songId, playlistId) }) {
            // The cast stands alone as a statement so that `it` is smart-cast for the isSaved
            // check, and a null isSaved counts as a failure just like false.
            it as AddSongToPlaylistResponse
            // the server reports failure through isSaved
            if (it.isSaved != true) {
                // The server's own message travels in the exception.
                throw CannotAddSongToPlaylistException(it.message)
            }
        }
    }

    override suspend fun removeSong(
        songId: String,
        playlistId: String
    ): NetworkResult<Unit> {
        // The service call takes the playlist id first, the reverse of this method's parameter
        // order.
        return handleResponseInternal({ playlistService.removeSongFromPlaylist(playlistId, songId) }) {
            // success only when the message confirms the removal and data is present
            if (it.message?.contains("This song is deleted from playlist.", true) == true) {
                // The match ignores case, so "this song is deleted from playlist." also counts,
                // but a confirming message with null data is still an Error.
                it.data?.let { NetworkResult.Success(Unit) } ?: NetworkResult.Error(InvalidDataException())
            } else {
                NetworkResult.Error(InvalidDataException())
            }
        }
    }

    override suspend fun fetchFollowedPlaylists(): NetworkResult<List<Playlist>> {
        return handleResponseInternal({ playlistService.fetchFollowedPlaylists() }) {
            // A null data field gives an Error, while an empty list gives Success with no
            // playlists, and entries the mapper cannot convert are dropped as in fetchPlaylists.
            it.data?.let { data ->
                NetworkResult.Success((data as List<PlaylistData>).mapNotNull(playlistMapper::map))
            } ?: NetworkResult.Error(InvalidDataException())
        }
    }

    override suspend fun toggleFollow(id: String): NetworkResult<Playlist> {
        return handleResponse({ playlistService.togglePlaylistFollow(id) }) {
            it as PlaylistFollowResponse
            // Only the playlist nested in the follow response is mapped, and a null mapping result
            // is thrown as InvalidDataException.
            playlistMapper.map(it.playlist) ?: throw InvalidDataException()
        }
    }

    override suspend fun fetchUserPlaylists(): NetworkResult<List<UserPlaylist>> {
        return handleResponseInternal({ playlistService.fetchUserPlaylists() }) {
            // Using map rather than mapNotNull keeps every entry, so the result has as many user
            // playlists as the response has items.
            it.data?.let { data ->
                (data as List<UserPlaylistData>)
                    .map(userPlaylistMapper::map).let {
                        NetworkResult.Success(it)
                    }
            } ?: NetworkResult.Error(InvalidDataException())
        }
    }

    override suspend fun createPlaylist(
        name: String,
        songId: String?
    ): NetworkResult<String> {
        // The transform returns only the new playlist's id, and a null id is thrown as
        // InvalidDataException.
        return handleResponse({
            // without a song (or without a response) an empty playlist is created
            songId?.let {
                playlistService.createPlaylistWithSong(name, "", 0, songId)
            } ?: playlistService.createPlaylist(name, "", 0)
        }) {
            (it as CreatePlaylistResponse).playlist.id ?: throw InvalidDataException()
        }
    }

    override suspend fun getUserPlaylist(id: String): NetworkResult<UserPlaylist> {
        // A null data field gives an Error, and otherwise the single mapped user playlist is
        // returned.
        return handleResponseInternal({ playlistService.fetchUserPlaylistById(id) }) {
            it.data?.let { data ->
                NetworkResult.Success(userPlaylistMapper.map(data as UserPlaylistData))
            } ?: NetworkResult.Error(InvalidDataException())
        }
    }

    override suspend fun delete(id: String): NetworkResult<Unit> {
        return handleResponseInternal({ playlistService.deletePlaylistById(id) }) {
            // As in removeSong, success needs both a case-insensitive match of the confirmation
            // text and non-null data, and any other message, including null, gives an Error.
            if (it.message?.contains("This playlist is deleted.", true) == true) {
                it.data?.let { NetworkResult.Success(Unit) } ?: NetworkResult.Error(InvalidDataException())
            } else {
                NetworkResult.Error(InvalidDataException())
            }
        }
    }

}
