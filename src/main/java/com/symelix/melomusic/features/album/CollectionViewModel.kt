/*
 * Loads the album collection once, when the view model is created, and exposes the outcome as a
 * StateFlow of UiState that starts at Idle. The fetch runs in viewModelScope, so it is cancelled
 * if the view model is cleared first. Inside it, emitLoading is called before the repository
 * request, then emitData or emitError depending on which NetworkResult came back.
 */
package com.symelix.melomusic.features.album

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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CollectionViewModel @Inject constructor(
    private val albumRepository: AlbumRepository,
) : ViewModel() {

    private val _state = MutableStateFlow<UiState<@JvmSuppressWildcards List<AlbumCollection>>>(UiState.Idle)
    val state: StateFlow<UiState<@JvmSuppressWildcards List<AlbumCollection>>> = _state

    init {
        // getCollection is private and called only here, so the collection is requested once per
        // instance and nothing requests it again after an error.
        getCollection()
    }

    private fun getCollection() {
        viewModelScope.launch {
            _state.emitLoading()
            val result = albumRepository.fetchCollection()
            when (result) {
                is NetworkResult.Success -> _state.emitData(result.data)
                is NetworkResult.Error -> _state.emitError(result.exception)
            }
        }
    }
}
