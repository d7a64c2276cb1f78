/*
 * Holds one user playlist for a detail screen as a UiState flow, loading it by the playlistId read
 * from saved state and then patching its song list in place. Fetch, song removal, download-tracker
 * callbacks and now-playing updates change songs only while the state is Success, each replacing
 * the list with copied songs. Download flags are refreshed by asking the tracker about each song's
 * URL whenever it notifies, and the listener added in init is removed in onCleared. Delete and
 * remove outcomes go out through separate LiveData fields as Loading, then Success or Error.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.Result
import com.valneria.common.android.UiState
import com.symelix.melomusic.core.data.PlaylistRepository
import com.symelix.melomusic.core.model.MeloDownloadState
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.UserPlaylist
import com.symelix.melomusic.musicplayer.NowPlaying
import com.symelix.melomusic.uamp.offline.DownloadTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UserPlaylistsDetailViewModel @Inject constructor(
    private val playlistRepository: PlaylistRepository,
    private val downloadTracker: DownloadTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _state =
        MutableStateFlow<UiState<UserPlaylist>>(UiState.Idle)

    val state: StateFlow<UiState<UserPlaylist>>
        get() = _state

    val playlistId: String? = savedStateHandle["playlistId"]
    /**
     * Null unless the state is Success.
     */
    val playlist: UserPlaylist? get() = state.value.successOrNull()?.data

    /**
     * Filled with each fetched song's id; within this class entries are only added, so ids from
     * earlier fetches or removed songs remain.
     */
    var songIds: MutableSet<String> = mutableSetOf()

    /**
     * Runs on each tracker notification and re-reads every song's download state; in Idle, Loading
     * or Error it returns the state unchanged, which is safe because fetch queries the tracker
     * itself when it succeeds.
     */
    private val onDownloadChanged = {
        _state.update { oldState ->
            if (oldState is UiState.Success) {
                oldState.copy(
                    data = oldState.data.copy(
                        songs = processDownloadState(oldState.data.songs)
                    )
                )
            } else {
                oldState
            }
        }
    }

    init {
        // Kept in a field so onCleared can remove the very same lambda instance.
        downloadTracker.addListener(onDownloadChanged)
    }

    override fun onCleared() {
        downloadTracker.removeListener(onDownloadChanged)
        super.onCleared()
    }

    // Aggregate state: any song downloading wins, otherwise downloaded only if every song is
    val downloadState = state.map { uiState ->
        val songs = uiState.successOrNull()?.data?.songs ?: listOf()
        // Example: songs DOWNLOADED, DOWNLOADING, NOT_DOWNLOADED give DOWNLOADING, and all
        // DOWNLOADED give DOWNLOADED; an empty list or a non-Success state fails both checks and
        // so reports DOWNLOADED.
        when {
            songs.any { it.downloadState == MeloDownloadState.DOWNLOADING } -> MeloDownloadState.DOWNLOADING
            songs.any { it.downloadState != MeloDownloadState.DOWNLOADED } -> MeloDownloadState.NOT_DOWNLOADED
            else -> MeloDownloadState.DOWNLOADED
        }
    }

    fun fetchUserPlaylistsById() {
        // Set before launching so observers see Loading, not the previous result, while the
        // request runs.
        _state.value = UiState.Loading
        viewModelScope.launch {
            val resultState = when (val result = playlistRepository.getUserPlaylist(playlistId ?: "")) {
                is NetworkResult.Success -> {
                    val userPlaylist = result.data
                    userPlaylist.songs.forEach { song ->
                        songIds.add(song.id)
                    }
                    // Download states are attached before publishing because the tracker listener
                    // only fires on later changes.
                    UiState.Success(userPlaylist.copy(songs = processDownloadState(userPlaylist.songs)))
                }
                is NetworkResult.Error -> UiState.Error(result.exception)
            }
            _state.value = resultState
        }
    }

    val deleteUserPlaylistResult = MutableLiveData<Result<Unit>>()

    fun deleteUserPlaylist(playlistId: String) {
        // Nothing resets this value after delivery, so a new observer receives the last Success or
        // Error again.
        deleteUserPlaylistResult.value = Result.Loading
        viewModelScope.launch {
            deleteUserPlaylistResult.value = when (val result = playlistRepository.delete(playlistId)) {
                is NetworkResult.Error -> Result.Error(result.exception)
                is NetworkResult.Success -> Result.Success(Unit)
            }
        }
    }

    /**
     * Each audioUrl is parsed into a Uri as the tracker's lookup key; copy keeps the song's other
     * fields, including isPlaying.
     */
    private fun processDownloadState(songs: List<Song>): List<Song> {
        return songs.map { song ->
            song.copy(
                downloadState = downloadTracker.getDownloadState(Uri.parse(song.audioUrl))
            )
        }
    }

    val removeSongResult = MutableLiveData<Result<Unit>>()

    fun removeSong(songId: String) {
        removeSongResult.value = Result.Loading
        viewModelScope.launch {
            removeSongResult.value = when (val result = playlistRepository.removeSong(songId, playlistId ?: "")) {
                is NetworkResult.Error -> Result.Error(result.exception)
                is NetworkResult.Success -> {

                    // The song leaves local state only after the repository reports success, so a
                    // failed removal keeps the list intact; update applies the filter to whatever
                    // state is current at that moment.
                    _state.update { oldState ->
                        if (oldState is UiState.Success) {
                            oldState.copy(
                                data = oldState.data.copy(
                                    songs = oldState.data.songs.filter { it.id != songId }
                                )
                            )
                        } else {
                            oldState
                        }
                    }

                    Result.Success(Unit)
                }
            }
        }
    }

    fun onNowPlayingChanged(nowPlaying: NowPlaying?) {
        // A null nowPlaying, or an id matching no song, clears isPlaying on every song.
        _state.update { oldState ->
            if (oldState is UiState.Success) {
                oldState.copy(
                    data = oldState.data.copy(
                        songs = processPlayingState(nowPlaying?.id, oldState.data.songs)
                    )
                )
            } else {
                oldState
            }
        }
    }

    private fun processPlayingState(nowPlayingId: String?, songs: List<Song>): List<Song> {
        // Example: nowPlayingId b over songs a, b, c marks only b as playing.
        return songs.map { song ->
            song.copy(isPlaying = song.id == nowPlayingId)
        }
    }
}
