/*
 * Loads the details of one album collection, whose id is taken from the saved navigation state,
 * and exposes the outcome as a `UiState` flow. Construction starts the first load, and `refresh`
 * can repeat it later. Each load sets the state to loading first, then to data or to an error,
 * depending on the repository's `NetworkResult`.
 */
package com.symelix.melomusic.features.album

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.valneria.common.android.emitData
import com.valneria.common.android.emitError
import com.valneria.common.android.emitLoading
import com.symelix.melomusic.core.data.AlbumRepository
import com.symelix.melomusic.core.model.AlbumCollection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AlbumListViewModel @Inject constructor(
    private val albumRepository: AlbumRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Null when the saved state has no "collectionId" entry. In that case `refresh` does nothing
     * and `state` stays `Idle`.
     */
    private val collectionId = savedStateHandle.get<String>("collectionId")

    private val _state = MutableStateFlow<UiState<AlbumCollection>>(UiState.Idle)
    val state: StateFlow<UiState<AlbumCollection>> = _state

    /**
     * Must come after `_state` is declared, because property initializers and init blocks run in
     * source order and `refresh` writes to `_state`.
     */
    init {
        refresh()
    }

    fun refresh() {
        // Without an id there is nothing to fetch, so no loading state is emitted either.
        collectionId ?: return
        viewModelScope.launch {
            _state.emitLoading()
            val response = albumRepository.fetchCollectionInfo(collectionId)
            // The `when` handles only `Error` and `Success`, so no other outcome changes the state
            // after loading.
            when (response) {
                is NetworkResult.Error -> {
                    _state.emitError(response.exception)
                }
                is NetworkResult.Success -> {
                    _state.emitData(response.data)
                }
            }
        }
    }
}
