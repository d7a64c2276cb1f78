/*
 * Loads the followed playlists once, when the view model is created, and exposes the result as a
 * StateFlow of UiState. The state starts as Idle and becomes loading when the coroutine begins. It
 * then ends as data or error, depending on the repository's NetworkResult.
 */
package com.symelix.melomusic.features.library.playlist.followedplaylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.valneria.common.android.emitData
import com.valneria.common.android.emitError
import com.valneria.common.android.emitLoading
import com.symelix.melomusic.core.data.PlaylistRepository
import com.symelix.melomusic.core.model.Playlist

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FollowedPlaylistViewModel @Inject constructor(
    private val playlistRepository: PlaylistRepository
) : ViewModel() {
    private val _state = MutableStateFlow<UiState<List<Playlist>>>(UiState.Idle)
    val state: StateFlow<UiState<List<Playlist>>> = _state

    init {
        load()
    }

    /**
     * Private and called only from init, so nothing reloads the list after the first attempt. It
     * runs in viewModelScope, so clearing the view model cancels a fetch that is still running.
     */
    private fun load() {
        viewModelScope.launch {
            _state.emitLoading()
            when (val result = playlistRepository.fetchFollowedPlaylists()) {
                is NetworkResult.Error -> _state.emitError(result.exception)
                is NetworkResult.Success -> _state.emitData(result.data)
            }
        }
    }
}
