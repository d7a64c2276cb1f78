/*
 * Fetches the top songs list when the ViewModel is created and again on each load call, publishing
 * every step as a UiState. The state starts at Idle, moves to Loading, then ends at Data with the
 * songs or Error with the repository's exception.
 */
package com.symelix.melomusic.features.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.valneria.common.android.emitData
import com.valneria.common.android.emitError
import com.valneria.common.android.emitLoading
import com.symelix.melomusic.core.data.SongRepository
import com.symelix.melomusic.core.model.Song
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TopChartsViewModel @Inject constructor(
    private val songRepository: SongRepository,
) : ViewModel() {

    private val _state = MutableStateFlow<UiState<List<Song>>>(UiState.Idle)
    /**
     * Read-only view of _state, so only this ViewModel emits.
     */
    val state: StateFlow<UiState<List<Song>>> = _state

    init {
        load()
    }

    fun load() {
        // Calls are neither cancelled nor merged, so when calls overlap the state keeps whichever
        // result is emitted last.
        viewModelScope.launch {
            _state.emitLoading()
            when (val result = songRepository.getTopSongs()) {
                is NetworkResult.Success -> _state.emitData(result.data)
                is NetworkResult.Error   -> _state.emitError(result.exception)
            }
        }
    }
}
