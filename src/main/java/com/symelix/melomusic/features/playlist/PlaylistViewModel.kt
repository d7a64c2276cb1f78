/*
 * Loads the playlist list once when the view model is created and publishes each stage of that
 * load through a LiveData holder. The repository's network result is mapped onto the UI-facing
 * Result type: first Loading, then either Success with the data or Error with the exception.
 */
package com.symelix.melomusic.features.playlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.Result
import com.symelix.melomusic.core.data.PlaylistRepository
import com.symelix.melomusic.core.model.Playlist
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PlaylistViewModel @Inject constructor(
    private val playlistRepository: PlaylistRepository
) : ViewModel() {

    /**
     * This holder is public and mutable, and it stays null until the first load sets it to
     * Loading.
     */
    val playlistResult: MutableLiveData<Result<List<Playlist>>> = MutableLiveData()

    init {
        getPlaylists()
    }

    private fun getPlaylists() {
        viewModelScope.launch {
            // Loading is set before the suspending fetch so observers see it first, and
            // viewModelScope runs on the main thread, which lets value be assigned directly.
            playlistResult.value = Result.Loading
            playlistRepository.fetchPlaylists().also { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        playlistResult.value = Result.Success(result.data)
                    }
                    is NetworkResult.Error -> {
                        playlistResult.value = Result.Error(result.exception)
                    }
                }
            }
        }
    }
}
