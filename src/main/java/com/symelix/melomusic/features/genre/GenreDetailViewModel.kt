/*
 * Loads the detail of one genre from the repository and exposes the outcome as a StateFlow of
 * UiState for the screen to observe. The id comes from the saved state handle, and a load starts
 * as soon as the view model is created.
 */
package com.symelix.melomusic.features.genre

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.valneria.common.android.emitLoading
import com.symelix.melomusic.core.data.MeloRepository
import com.symelix.melomusic.core.model.GenreDetail
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GenreDetailViewModel @Inject constructor(
  private val meloRepository: MeloRepository,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {
  /**
   * This is read under the same genreId key the fragment args use, and is null if that key is
   * absent.
   */
  val genreId: String? = savedStateHandle["genreId"]

  private val _state = MutableStateFlow<UiState<GenreDetail>>(UiState.Idle)
  val state: StateFlow<UiState<GenreDetail>> = _state

  init {
    load()
  }

  fun load() {
    // With no id the call returns at once, so the state stays Idle and nothing is fetched.
    val id = genreId ?: return
    // Each call launches its own coroutine, so overlapping calls run side by side and the last one
    // to finish sets the state.
    viewModelScope.launch {
      _state.emitLoading()
      // The result is mapped to the matching UiState, replacing the loading state emitted just
      // above.
      _state.value = when (val result = meloRepository.getGenreDetail(id)) {
        is NetworkResult.Success -> UiState.Success(result.data)
        is NetworkResult.Error -> UiState.Error(result.exception)
      }
    }
  }
}
