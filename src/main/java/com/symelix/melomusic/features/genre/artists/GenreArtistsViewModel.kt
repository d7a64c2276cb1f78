/*
 * Loads a genre's artists page by page through PaginationUseCase, whose state is exposed as
 * albums, and lets the user follow or unfollow an artist. The genre id and name are read from the
 * saved state under the same keys as GenreArtistFragmentArgs. A forced load starts on creation,
 * and follow results either patch the matching artist in the paged state or emit a one-shot error
 * event.
 */
package com.symelix.melomusic.features.genre.artists

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.Event
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.data.ArtistRepository
import com.symelix.melomusic.core.data.MeloRepository
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GenreArtistsViewModel @Inject constructor(
    private val meloRepository: MeloRepository,
    private val artistRepository: ArtistRepository, 
    private val useCase: PaginationUseCase<Artist>,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Nullable, so when the key is absent load does nothing.
     */
    private val genreId: String? = savedStateHandle["genreId"]
    val genreName: String = savedStateHandle["genreName"] ?: "Genre"

    val albums: StateFlow<PagingState<Artist>> = useCase.current
    val followError = MutableLiveEvent<Throwable>()

    init {
        load(forceRefresh = true)
    }

    fun load(forceRefresh: Boolean = false) {
        val id = genreId ?: return
        viewModelScope.launch {
            // The lambda tells the use case how to fetch any page for this genre.
            useCase.execute(forceRefresh) { page -> meloRepository.getGenreArtists(id, page) }
        }
    }

    fun toggleFollow(artistId: String) {
        viewModelScope.launch {
            when (val result = artistRepository.toggleArtistFollow(artistId)) {
                is NetworkResult.Error -> followError.value = Event(result.exception)
                is NetworkResult.Success -> {
                    // The success data is destructured into the new follow flag and follower
                    // count.
                    val (isFollowing, count) = result.data
                    // Only the artist with the matching id is replaced, and every other item
                    // passes through unchanged.
                    useCase.update { a -> if (a.id == artistId) a.copy(isFollowed = isFollowing, followerCounts = count.toLong()) else a }
                }
            }
        }
    }
}
