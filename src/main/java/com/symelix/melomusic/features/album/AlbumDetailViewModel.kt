/*
 * Holds the album detail screen's state as a flow of UiState<Album>, loaded from AlbumRepository
 * and falling back to a locally downloaded copy when that call fails. Every song list that is
 * loaded gets each song's download state from DownloadTracker. The tracker listener added at
 * construction applies that state again whenever downloads change, until onCleared removes it.
 * downloadState reduces the songs to one album-level state, and favourite toggles and now-playing
 * changes patch the current Success in place. One-off actions such as auto-play, the offline view
 * and next-playing songs are sent through the event stream.
 */
package com.symelix.melomusic.features.album

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.valneria.common.android.doOnSuccess
import com.symelix.melomusic.core.data.AlbumRepository
import com.symelix.melomusic.core.data.DownloadedContentRepository
import com.symelix.melomusic.core.data.SongRepository
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.MeloDownloadState
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.extensions.emitsEvent
import com.symelix.melomusic.musicplayer.NowPlaying
import com.symelix.melomusic.uamp.MeloPlayingQueue
import com.symelix.melomusic.uamp.offline.DownloadTracker
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AlbumDetailViewModel @Inject constructor(
    private val albumRepository: AlbumRepository,
    private val songRepository: SongRepository,
    private val downloadedContentRepository: DownloadedContentRepository,
    internal val playingQueue: MeloPlayingQueue,
    private val downloadTracker: DownloadTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Both ids come from the saved state; with a null albumId, refresh and loadNextPlayingSongs
     * return at once, so state stays Idle.
     */
    val albumId: String? = savedStateHandle["albumId"]

    private val songId: String? = savedStateHandle["songId"]

    private val _state: MutableStateFlow<UiState<Album>> = MutableStateFlow(UiState.Idle)
    val state: StateFlow<UiState<Album>>
        get() = _state

    /**
     * Any downloading song makes the album DOWNLOADING; otherwise a single song that is not
     * downloaded gives NOT_DOWNLOADED, e.g. [DOWNLOADED, NOT_DOWNLOADED] gives NOT_DOWNLOADED. A
     * non-Success state or an empty list reaches the else branch and gives DOWNLOADED, because
     * any() is false on an empty list.
     */
    val downloadState: Flow<MeloDownloadState> =
        state.map { uiState ->
            val songList = uiState.successOrNull()?.data?.songList ?: emptyList()
            when {
                songList.any { it.downloadState == MeloDownloadState.DOWNLOADING } ->
                    MeloDownloadState.DOWNLOADING

                songList.any { it.downloadState != MeloDownloadState.DOWNLOADED } ->
                    MeloDownloadState.NOT_DOWNLOADED

                else -> MeloDownloadState.DOWNLOADED
            }
        }

    val event = MutableLiveEvent<AlbumDetailUiEvent>()

    /**
     * Kept in a field so the same lambda instance is passed to both addListener and
     * removeListener. A change that arrives while state is not Success is dropped; the next
     * successful load reads the tracker anyway.
     */
    private val onDownloadChanged = {
        _state.update { uiState ->
            if (uiState is UiState.Success) {
                val newAlbum = uiState.data.copy(
                    songList = processDownloadState(uiState.data.songList)
                )
                uiState.copy(data = newAlbum)
            } else {
                uiState
            }
        }
    }

    val albumDetail: Album?
        get() = state.value.successOrNull()?.data

    init {
        downloadTracker.addListener(onDownloadChanged)
        refresh(initial = true)
    }

    fun refresh(
        pendingDownload: Boolean = false,
        initial: Boolean = false,
    ) {
        if (albumId == null) return
        viewModelScope.launch {
            // Replaces any previous Success, so albumDetail is null while a refresh runs.
            _state.value = UiState.Loading

            // Song lists from both the network and the downloaded copy go through
            // processDownloadState before they are published. An error reaches the UI only when no
            // downloaded copy exists.
            when (val result = albumRepository.getAlbumDetail(albumId)) {
                is NetworkResult.Success -> {
                    val newResult = result.data.copy(
                        songList = processDownloadState(result.data.songList)
                    )
                    val uiState = UiState.Success(data = newResult)
                    // Both events are emitted before _state becomes Success, so their data comes
                    // from uiState rather than from albumDetail, which is still null here.
                    if (pendingDownload) {
                        event.emitsEvent(AlbumDetailUiEvent.ShowOffline(uiState.data))
                    }

                    if (initial && !songId.isNullOrBlank()) {
                        // This wait happens only on the initial load and only when a non-blank
                        // songId argument exists. It also holds back the Success state by the same
                        // time.
                        delay(600)
                        event.emitsEvent(
                            AlbumDetailUiEvent.AutoPlay(
                                songId = songId,
                                songs = uiState.data.songList
                            )
                        )
                    }
                    _state.value = uiState
                }

                is NetworkResult.Error -> {
                    val downloadedAlbum = downloadedContentRepository.getAlbum(albumId)
                    if (downloadedAlbum != null) {
                        _state.value = UiState.Success(
                            downloadedAlbum.copy(
                                songList = processDownloadState(downloadedAlbum.songList)
                            )
                        )
                    } else {
                        _state.value = UiState.Error(result.exception)
                    }
                }
            }

        }
    }

    fun favoriteAlbum(albumId: String) {
        // Does nothing until an album is loaded. The result is applied to the current state with
        // only favorited changed.
        this.albumDetail ?: return
        viewModelScope.launch {
            // result.data is the new favourite flag returned by the repository and overwrites
            // isFavourite. An error leaves the state unchanged. The albumId parameter shadows the
            // property of the same name.
            when (val result = albumRepository.toggleAlbumFavorite(albumId)) {
                is NetworkResult.Success -> {
                    _state.update { uiState ->
                        if (uiState is UiState.Success) {
                            uiState.copy(data = uiState.data.copy(isFavourite = result.data))
                        } else {
                            uiState
                        }
                    }
                }

                is NetworkResult.Error -> {

                }
            }
        }
    }

    /**
     * Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared first; the same
     * holds for removal below.
     */
    fun saveToDownload(album: Album) {
        viewModelScope.launch {
            downloadedContentRepository.saveAlbum(album)
        }
    }

    fun removeFromDownload(albumId: String) {
        viewModelScope.launch {
            downloadedContentRepository.removeAlbum(albumId)
        }
    }

    fun loadNextPlayingSongs() {
        val albumId = albumId ?: return
        // The playing queue caches next-playing songs per album id. A non-empty cached list is
        // emitted at once; otherwise the songs are fetched, stored in the queue under this album
        // id and then emitted. A failed fetch emits nothing.
        val nextPlayingSongs = playingQueue.getNextPlayingSongs()
        val cacheData = nextPlayingSongs[albumId]
        if (!cacheData.isNullOrEmpty()) {
            event.emitsEvent(AlbumDetailUiEvent.NextPlayingLoaded(cacheData))
        } else {
            viewModelScope.launch {
                songRepository.getNextPlayingSongs(albumId)
                    .doOnSuccess { newNextPlayingSongs ->
                        playingQueue.setNextPlayingSongs(albumId, newNextPlayingSongs)
                        event.emitsEvent(AlbumDetailUiEvent.NextPlayingLoaded(newNextPlayingSongs))
                    }
            }
        }
    }

    fun onNowPlayingChanged(nowPlaying: NowPlaying?) {
        // isPlaying is recomputed for every song, so the song that was playing before is cleared
        // when another one starts.
        _state.update { uiState ->
            if (uiState is UiState.Success) {
                uiState.copy(
                    data = uiState.data.copy(
                        songList = processPlayingState(
                            nowPlaying?.id,
                            uiState.data.songList
                        )
                    )
                )
            } else {
                uiState
            }
        }
    }

    /**
     * Copies [songList] with isPlaying set for the song matching [nowPlayingId]
     */
    private fun processPlayingState(nowPlayingId: String?, songList: List<Song>): List<Song> {
        return songList.map { it.copy(isPlaying = it.id == nowPlayingId) }
    }

    /**
     * Combine download state to [songList]
     */
    private fun processDownloadState(songList: List<Song>): List<Song> {
        // Each song's audioUrl is parsed into a Uri to look up the tracker, one lookup per song on
        // every call.
        return songList.map { it.copy(downloadState = downloadTracker.getDownloadState(Uri.parse(it.audioUrl))) }
    }

    override fun onCleared() {
        // Unregisters the listener so the tracker no longer calls into this cleared ViewModel's
        // state.
        downloadTracker.removeListener(onDownloadChanged)
        super.onCleared()
    }
}
