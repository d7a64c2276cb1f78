/*
 * Turns two repository calls into UI signals. Toggling a favourite publishes Loading and then
 * Success or Error through favoriteResult. Generating a deep link emits a one-shot event only when
 * the call succeeds.
 */
package com.symelix.melomusic.musicplayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.symelix.melomusic.core.data.MeloRepository
import com.symelix.melomusic.core.data.SongRepository
import com.symelix.melomusic.extensions.emitsEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val songRepository: SongRepository,
    private val meloRepository: MeloRepository,
) : ViewModel() {
    val favoriteResult = MutableLiveData<UiState<Boolean>>()
    val events = MutableLiveEvent<PlayerEvent>()

    fun toggleFavorite(songId: String) {
        viewModelScope.launch {
            favoriteResult.value = UiState.Loading
            // The when covers both result kinds with no else branch. Success passes on the Boolean
            // returned by toggleSongFavorite, and Error passes on its exception.
            favoriteResult.value = when (val result = songRepository.toggleSongFavorite(songId)) {
                is NetworkResult.Error -> UiState.Error(result.exception)
                is NetworkResult.Success -> UiState.Success(result.data)
            }
        }
    }

    fun generateDeeplink(songId: String) {
        viewModelScope.launch {
            val result = meloRepository.generateDeepLink(songId)
            // On an error result nothing is emitted and no state changes.
            if (result is NetworkResult.Success) {
                events.emitsEvent(PlayerEvent.DeeplinkGenerated(result.data))
            }
        }
    }
}
