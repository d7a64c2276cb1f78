/*
 * Loads a genre's albums through a pagination use case. It reads genreId and genreName from the
 * SavedStateHandle and exposes the use case's current state as albums. Each load launches in
 * viewModelScope and passes the use case a lambda that fetches one page from the repository.
 */
package com.symelix.melomusic.features.genre.albums

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.symelix.melomusic.core.data.MeloRepository
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GenreAlbumsViewModel @Inject constructor(
    private val meloRepository: MeloRepository,
    private val useCase: PaginationUseCase<AlbumMini>,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * When no genreId is present, this stays null and load does nothing. genreName instead falls
     * back to "Genre".
     */
    private val genreId: String? = savedStateHandle.get<String>("genreId")
    val genreName: String = savedStateHandle.get<String>("genreName") ?: "Genre"

    val albums: StateFlow<PagingState<AlbumMini>> = useCase.current

    init {
        // Starts a forced refresh as soon as the view model is built.
        load(true)
    }

    fun load(forceRefresh: Boolean = false) {
        // Nothing to load without a genre id
        val id = genreId ?: return
        viewModelScope.launch {
            // The use case calls this lambda with a page value. The captured id ties every fetched
            // page to this genre.
            useCase.execute(forceRefresh, { page ->
                meloRepository.getGenreAlbums(
                    id,
                    page
                )
            })
        }
    }
}
