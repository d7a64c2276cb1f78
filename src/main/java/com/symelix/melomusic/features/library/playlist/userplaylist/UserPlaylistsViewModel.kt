/*
 * Keeps the user's playlists as a LiveData of Result and sends one-off events when a song is
 * added. Both are fed by playlist repository calls run in coroutines on the view model's scope.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.Result
import com.symelix.melomusic.core.data.PlaylistRepository
import com.symelix.melomusic.core.model.UserPlaylist
import com.symelix.melomusic.extensions.emitsEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class UserPlaylistsViewModel @Inject constructor(
    private val playlistRepository: PlaylistRepository
) : ViewModel() {
    val userPlaylists = MutableLiveData<Result<List<UserPlaylist>>>()

    val events = MutableLiveEvent<UserPlaylistsEvent>()

    fun fetchUserPlaylists() {
        viewModelScope.launch {
            // This guard only holds while Loading is shown. A refresh over an existing list leaves
            // Success in place, so overlapping calls can both reach the repository.
            if (userPlaylists.value is Result.Loading) return@launch

            val current = (userPlaylists.value as? Result.Success)?.data
            // A null current value (first load or a previous error) or an empty list switches to
            // Loading. A non-empty list stays visible until the new result replaces it.
            if (current.isNullOrEmpty()) {
                userPlaylists.value = Result.Loading
            }

            when (val result = playlistRepository.fetchUserPlaylists()) {
                is NetworkResult.Success -> {
                    userPlaylists.value = Result.Success(result.data)
                }
                is NetworkResult.Error -> userPlaylists.value = Result.Error(result.exception)
            }
        }
    }

    fun addSong(songId: String, playlistId: String) {
        viewModelScope.launch {
            // Each call emits exactly one event. An error carries the repository's exception, and
            // success emits AddedSong. userPlaylists is not refetched here.
            events.emitsEvent(
                when (val result = playlistRepository.addSong(songId, playlistId)) {
                    is NetworkResult.Error -> UserPlaylistsEvent.Error(result.exception)
                    is NetworkResult.Success -> UserPlaylistsEvent.AddedSong
                },
            )
        }
    }
}
