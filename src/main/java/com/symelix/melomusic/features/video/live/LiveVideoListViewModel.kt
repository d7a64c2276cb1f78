/*
 * Loads the list of live videos from VideoRepository into a StateFlow of UiState that starts at
 * Idle. The fetch runs once at construction through init and again on each later call to load,
 * always inside viewModelScope.
 */
package com.symelix.melomusic.features.video.live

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

class LiveVideoListViewModel @Inject constructor(
    private val videoRepository: VideoRepository
) : ViewModel() {

    /**
     * Only load writes here; outside code reads it through the read-only state property below.
     */
    private val _state = MutableStateFlow<UiState<List<LiveVideo>>>(UiState.Idle)
    val state: StateFlow<UiState<List<LiveVideo>>> = _state

    init { load() }

    /**
     * Each call launches a new coroutine without cancelling an earlier one, so two quick calls
     * both write to _state and whichever fetch finishes last sets the final value.
     */
    fun load() {
        viewModelScope.launch {
            _state.emitLoading()
            when (val result = videoRepository.getLiveVideos()) {
                is NetworkResult.Success -> _state.emitData(result.data)
                is NetworkResult.Error -> _state.emitError(result.exception)
            }
        }
    }
}
