/*
 * Exposes the pagination state for recent songs and starts a forced refresh on creation. Each load
 * call hands the use case a page loader that fetches the requested page of recent songs from the
 * repository.
 */
package com.symelix.melomusic.features.library.songs.recent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.symelix.melomusic.core.data.SongRepository
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RecentSongsViewModel @Inject constructor(
    val songRepository: SongRepository,
    val useCase: PaginationUseCase<Song>
) : ViewModel() {

    val songs: StateFlow<PagingState<Song>> = useCase.current

    init {
        load(true)
    }

    /**
     * forceRefresh is passed straight to the use case; init calls it with true, and later calls
     * default to false.
     */
    fun load(forceRefresh: Boolean = false) {
        viewModelScope.launch {
                viewModelScope.launch {
                    useCase.execute(forceRefresh) { page ->
                        songRepository.getRecentSongs(page)
                    }
                }
        }
    }
}
