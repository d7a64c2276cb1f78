/*
 * Loads one video playlist for the detail screen and publishes each step as a UiState through a
 * StateFlow. The id comes from the SavedStateHandle under the "videoPlaylistId" key. The first
 * load starts at construction, and refresh reloads on demand.
 */
package com.symelix.melomusic.features.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.valneria.common.android.emitData
import com.valneria.common.android.emitError
import com.valneria.common.android.emitLoading
import com.symelix.melomusic.core.data.VideoRepository
import com.symelix.melomusic.core.model.VideoPlaylist
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VideoPlaylistDetailViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Nullable. When the key is absent, refresh returns at once and the state stays Idle.
     */
    private val videoPlaylistId: String? = savedStateHandle["videoPlaylistId"]

    private val _state = MutableStateFlow<UiState<VideoPlaylist>>(UiState.Idle)
    /**
     * Read-only view, so only this class can emit states.
     */
    val state: StateFlow<UiState<VideoPlaylist>> = _state

    init {
        refresh()
    }

    fun refresh() {
        val id = videoPlaylistId ?: return
        // Each call starts a new coroutine without cancelling earlier ones, so with overlapping
        // calls the last result to arrive is what the state shows.
        viewModelScope.launch {
            _state.emitLoading()
            when (val result = videoRepository.getPlaylistDetail(id)) {
                is NetworkResult.Error -> _state.emitError(result.exception)
                is NetworkResult.Success -> _state.emitData(result.data)
            }
        }
    }
}
