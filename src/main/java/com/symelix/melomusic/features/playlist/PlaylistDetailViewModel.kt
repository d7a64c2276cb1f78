/*
 * Backs the playlist detail screen by loading one playlist, keyed by the "playlistId" saved-state
 * argument, into a single state flow. The flow also marks each song with its download status and
 * whether it is now playing. When the network fetch fails, it falls back to a downloaded copy of
 * the playlist. downloadState is derived from that flow, so every state update recomputes it. A
 * download-tracker listener added in init and removed in onCleared re-tags songs whenever
 * downloads change.
 */
package com.symelix.melomusic.features.playlist

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.symelix.melomusic.core.data.DownloadedContentRepository
import com.symelix.melomusic.core.data.PlaylistRepository
import com.symelix.melomusic.core.model.MeloDownloadState
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.extensions.emitsEvent
import com.symelix.melomusic.musicplayer.NowPlaying
import com.symelix.melomusic.uamp.offline.DownloadTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PlaylistDetailViewModel @Inject constructor(
    private val playlistRepository: PlaylistRepository,
    private val downloadedContentRepository: DownloadedContentRepository,
    private val downloadTracker: DownloadTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null when the argument is missing, in which case refresh returns early and state stays Idle.
     */
    val playlistId = savedStateHandle.get<String>("playlistId")

    private val _state = MutableStateFlow<UiState<Playlist>>(UiState.Idle)
    val state: StateFlow<UiState<Playlist>> = _state

    /**
     * Any song DOWNLOADING wins, then all songs DOWNLOADED; with no songs, including any
     * non-Success state, all() is true on an empty list, so the result is DOWNLOADED.
     */
    val downloadState: Flow<MeloDownloadState> = _state.map {
        val items = it.successOrNull()?.data?.songs ?: emptyList()
        when {
            items.any { info -> info.downloadState == MeloDownloadState.DOWNLOADING } ->
                MeloDownloadState.DOWNLOADING

            items.all { info -> info.downloadState == MeloDownloadState.DOWNLOADED } ->
                MeloDownloadState.DOWNLOADED

            else ->
                MeloDownloadState.NOT_DOWNLOADED
        }
    }

    val event = MutableLiveEvent<PlaylistDetailUiEvent>()

    /**
     * Re-queries the tracker for every song, so the state gets a new list and downloadState's map
     * runs again.
     */
    private val onDownloadChanged: () -> Unit = {
        // to trigger downloadState transform
        _state.update { uiState ->
            if (uiState is UiState.Success) {
                uiState.copy(uiState.data.copy(songs = processDownloadState(uiState.data.songs)))
            } else {
                uiState
            }
        }
    }

    init {
        downloadTracker.addListener(onDownloadChanged)
        refresh()
    }

    fun getPlaylist() = state.value.successOrNull()?.data

    /**
     * Loading replaces any earlier Success, so getPlaylist returns null until the fetch finishes.
     */
    fun refresh(pendingDownload: Boolean = false) {
        playlistId ?: return
        viewModelScope.launch {
            _state.value = UiState.Loading
            when (val result = playlistRepository.fetchPlayListDetail(playlistId)) {
                is NetworkResult.Success -> {
                    _state.value = result.data
                        .copy(songs = processDownloadState(result.data.songs))
                        .let { UiState.Success(it) }
                        .also {
                            // Emits ShowOffline with the freshly loaded playlist only when the
                            // caller asked for it.
                            if (pendingDownload) {
                                event.emitsEvent(PlaylistDetailUiEvent.ShowOffline(it.data))
                            }
                        }
                }

                is NetworkResult.Error -> {
                    // Uses the stored download if one exists, with download states recomputed;
                    // otherwise the state becomes Error carrying the network exception.
                    _state.value = downloadedContentRepository.getPlaylist(playlistId)?.let {
                        val songs = processDownloadState(it.songs)
                        UiState.Success(it.copy(songs = songs))
                    } ?: UiState.Error(result.exception)
                }
            }
        }
    }

    /**
     * Does nothing unless a playlist is loaded; an Error result leaves state unchanged.
     */
    fun toggleFollow() {
        val playlist = getPlaylist() ?: return
        viewModelScope.launch {
            when (val result = playlistRepository.toggleFollow(playlist.id)) {
                is NetworkResult.Success -> {
                    _state.update {
                        // Builds from the playlist captured before the request, with only
                        // isFollowed and followerCounts taken from the response.
                        playlist.copy(
                            isFollowed = result.data.isFollowed,
                            followerCounts = result.data.followerCounts
                        ).let { UiState.Success(it) }
                    }
                }

                is NetworkResult.Error -> {
                }
            }
        }
    }

    /**
     * Launched without awaiting; the result is not reflected in state here.
     */
    fun saveToDownload(playlist: Playlist) {
        viewModelScope.launch {
            downloadedContentRepository.savePlaylist(playlist)
        }
    }

    fun removeFromDownload(playlistId: String) {
        viewModelScope.launch {
            downloadedContentRepository.removePlaylist(playlistId)
        }
    }

    /**
     * Only the song whose id equals nowPlaying's id gets isPlaying true; for example, with songs
     * a, b and now-playing b, only b is flagged, and null nowPlaying clears every flag.
     */
    fun onNowPlayingChanged(nowPlaying: NowPlaying?) = _state.update { uiState ->
        if (uiState is UiState.Success) {
            uiState.copy(
                uiState.data.copy(songs = processPlayingState(nowPlaying?.id, uiState.data.songs))
            )
        } else {
            uiState
        }
    }

    private fun processPlayingState(nowPlayingId: String?, songs: List<Song>) =
        songs.map { it.copy(isPlaying = it.id == nowPlayingId) }

    /**
     * Each song's audioUrl is parsed as a Uri to look up its state in the tracker.
     */
    private fun processDownloadState(songs: List<Song>) =
        songs.map {
            it.copy(
                downloadState = downloadTracker.getDownloadState(Uri.parse(it.audioUrl))
            )
        }

    override fun onCleared() {
        // Unregisters the listener added in init, so the tracker stops calling into this cleared
        // model.
        downloadTracker.removeListener(onDownloadChanged)
        super.onCleared()
    }
}
