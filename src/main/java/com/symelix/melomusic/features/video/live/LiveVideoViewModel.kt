/*
 * Loads one live video's details, keyed by the liveId entry in the SavedStateHandle, into a
 * StateFlow of UiState that starts at Idle. init runs load once, and later calls to load fetch
 * again in viewModelScope, in the same way as the list screen but for a single item.
 */
package com.symelix.melomusic.features.video.live

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.valneria.common.android.emitData
import com.valneria.common.android.emitError
import com.valneria.common.android.emitLoading
import com.symelix.melomusic.core.data.VideoRepository
import com.symelix.melomusic.core.model.LiveVideo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LiveVideoViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction; if the argument is absent this is null and the state stays Idle.
     */
    private val liveId = savedStateHandle.get<String>("liveId")
    private val _state = MutableStateFlow<UiState<LiveVideo>>(UiState.Idle)
    val state: StateFlow<UiState<LiveVideo>> = _state

    init { load() }

    fun load() {
        // Returns before launching anything when liveId is null, so no loading state is emitted
        // and the repository is never called.
        val id = liveId ?: return
        viewModelScope.launch {
            _state.emitLoading()
            when (val result = videoRepository.getLiveDetail(id)) {
                is NetworkResult.Success -> _state.emitData(result.data)
                is NetworkResult.Error -> _state.emitError(result.exception)
            }
        }
    }
}
