/*
 * Backs the favorite-songs list by running paged loads through PaginationUseCase and exposing its
 * state. Loading and removal both change the list only through the use case.
 */
package com.symelix.melomusic.features.library.songs.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.Event
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.data.SongRepository
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FavouriteSongsViewModel @Inject constructor(
    private val songRepository: SongRepository,
    private val useCase: PaginationUseCase<Song>
) : ViewModel() {

    /**
     * The use case's own flow, so every page fetch and every local filter shows up here.
     */
    val songs: StateFlow<PagingState<Song>> = useCase.current

    val toggleFavoriteError = MutableLiveEvent<Throwable>()

    init {
        // Forces a refresh when the ViewModel is created, so the first page loads without a call
        // from the screen.
        load(true)
    }

    fun load(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            viewModelScope.launch {
                useCase.execute(
                    forceRefresh = forceRefresh,
                    op = { page -> songRepository.getFavoriteSongs(page = page) }
                )
            }
        }
    }

    fun removeFavorite(songId: String) {
        viewModelScope.launch {
            // On success the song is dropped from the loaded pages by id without refetching; on
            // error the exception is wrapped in an Event for the screen to observe.
            when (val result = songRepository.toggleSongFavorite(songId)) {
                is NetworkResult.Success -> useCase.filter { it.id != songId }
                is NetworkResult.Error -> toggleFavoriteError.value = Event(result.exception)
            }
        }
    }

}
