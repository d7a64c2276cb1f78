/*
 * Holds the artist detail screen state: it loads the artist through the repository at creation and
 * on refresh, and exposes Idle, Loading, Error or Success through a StateFlow. Toggling follow
 * works only on the currently loaded detail. A successful reply rewrites the Success state with
 * the returned follow flag and follower count. Follow failures go out once through followError and
 * leave the screen state as it is.
 */
package com.symelix.melomusic.features.artist.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.Event
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.symelix.melomusic.core.data.ArtistRepository
import com.symelix.melomusic.core.model.ArtistDetail
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ArtistDetailViewModel @Inject constructor(
    private val artistRepository: ArtistRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _uiState = MutableStateFlow<UiState<ArtistDetail>>(UiState.Idle)
    val uiState: StateFlow<UiState<ArtistDetail>> = _uiState
    
    val followError = MutableLiveEvent<Throwable>()

    /**
     * Read once from saved state; when the key is absent, refresh launches nothing and the state
     * stays Idle.
     */
    private val artistId: String? = savedStateHandle.get("artistId")
    
    /**
     * Null for Idle, Loading and Error states, so callers can use it to check that a detail is
     * loaded.
     */
    val artistDetail: ArtistDetail?
        get() = uiState.value.successOrNull()?.data

    init {
        refresh()
    }

    fun refresh() {
        artistId?.let { id ->
            viewModelScope.launch {
                // Set inside the coroutine, so each refresh call first shows Loading and then
                // replaces it with the fetch result.
                _uiState.value = UiState.Loading
                when (val result = artistRepository.fetchArtistDetail(id)) {
                    is NetworkResult.Error -> {
                        _uiState.value = UiState.Error(result.exception)
                    }
                    is NetworkResult.Success -> {
                        _uiState.value = UiState.Success(result.data)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun toggleFollow() {
        // Returns without a request when no detail has loaded yet.
        val currentDetail = artistDetail ?: return
        viewModelScope.launch {
            when (val result = artistRepository.toggleArtistFollow(currentDetail.id)) {
                is NetworkResult.Success -> {
                    // The success payload splits into the new follow flag and follower count, in
                    // that order.
                    val (isFollowing, followerCount) = result.data
                    _uiState.update { 
                        // The copy is made from the detail captured when toggleFollow was called,
                        // not from the state at reply time.
                        UiState.Success(currentDetail.copy(isFollowed = isFollowing, followerCount = followerCount))
                    }
                }
                is NetworkResult.Error -> {
                    // Wrapped in an Event so observers handle each failure once; uiState is not
                    // touched.
                    followError.value = Event(result.exception)
                }
                else -> Unit
            }
        }
    }
}
