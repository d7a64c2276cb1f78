/*
 * Keeps the playlist name being typed, exposes whether it is non-blank, and turns a repository
 * create call into a one-shot event. The name is shared state: `updateName` writes it,
 * `enableButton` maps it, and `create` reads its current value inside the coroutine.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.data.PlaylistRepository
import com.symelix.melomusic.extensions.emitsEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CreateUserPlaylistsViewModel @Inject constructor(
    private val playlistRepository: PlaylistRepository
): ViewModel() {
    private val _playlistName = MutableStateFlow("")
    /**
     * Starts as false because the name starts empty; a whitespace-only name such as "  " also maps
     * to false.
     */
    val enableButton: Flow<Boolean> =
        _playlistName.map { name -> name.isNotBlank() }
    val events = MutableLiveEvent<CreatePlaylistEvent>()

    fun updateName(name: String) {
        _playlistName.value = name
    }

    fun create(songId: String?) {
        viewModelScope.launch {

            // Error results carry their exception and Success results carry the returned data,
            // each wrapped as a distinct event.
            events.emitsEvent(
                when(val createResult = playlistRepository.createPlaylist(_playlistName.value, songId)) {
                    is NetworkResult.Error -> CreatePlaylistEvent.Error(createResult.exception)
                    is NetworkResult.Success -> CreatePlaylistEvent.Created(createResult.data)
                }
            )
        }
    }
}
