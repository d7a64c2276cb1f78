/*
 * Holds the artist list for one category as UI state and updates that list in place when a follow
 * is toggled. loadArtists picks a repository fetch by category, posts Loading, then turns the
 * NetworkResult into Success or Error on state. toggleFollow patches the list already in state
 * instead of fetching again, so it only has an effect after a load has succeeded. Follow failures
 * go to followError and leave state untouched, so the list stays on screen.
 */
package com.symelix.melomusic.features.artist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.Event
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.symelix.melomusic.core.data.ArtistRepository
import com.symelix.melomusic.core.model.Artist
import javax.inject.Inject
import kotlinx.coroutines.launch

class ArtistsViewModel @Inject constructor(
    private val artistRepository: ArtistRepository
) : ViewModel() {

    val state = MutableLiveData<UiState<List<Artist>>>()
    val followError = MutableLiveEvent<Throwable>()

    /**
     * A null or unrecognized category starts no fetch, posts no Loading and leaves state as it
     * was.
     */
    fun loadArtists(category: String?) {
        viewModelScope.launch {
            val result = when (category) {
                "top" -> {
                    state.value = UiState.Loading
                    artistRepository.fetchTopArtists()
                }
                "followed" -> {
                    state.value = UiState.Loading
                    artistRepository.fetchFollowedArtists()
                }
                "recommended" -> {
                    state.value = UiState.Loading
                    artistRepository.fetchRecommendedArtists()
                }
                else -> null
            }
            if (result != null) {
                when (result) {
                    is NetworkResult.Success -> state.value = UiState.Success(result.data)
                    is NetworkResult.Error -> state.value = UiState.Error(result.exception)
                }
            }
        }
    }

    fun toggleFollow(artistId: String, category: String?) {
        viewModelScope.launch {
            val result = artistRepository.toggleArtistFollow(artistId)
            when (result) {
                is NetworkResult.Success -> {
                    // Only the first component of the returned pair is read, as the artist's new
                    // follow flag.
                    val (isFollowed, _) = result.data
                    val currentState = state.value

                    if (currentState != null) {
                        // If state holds Loading or Error, successValue is null and a successful
                        // toggle changes nothing.
                        val successValue = currentState.successOrNull()?.data
                        if (successValue != null) {
                            // Unfollowing in the "followed" list removes the artist; otherwise set its flag from the result
                            val newArtistsList = if (category == "followed" && !isFollowed) {
                                // Example: unfollowing id 7 while showing artists 5, 7 and 9 under
                                // "followed" leaves 5 and 9; under "top" all three stay, with 7's
                                // isFollowed set to false.
                                successValue.filter { it.id != artistId }
                            } else {
                                successValue.map {
                                    if (it.id == artistId) it.copy(isFollowed = isFollowed) else it
                                }
                            }
                            state.value  = UiState.Success(newArtistsList)
                        }
                    }
                }
                is NetworkResult.Error -> {
                    // The exception is wrapped in an Event and sent on its own channel, so the
                    // loaded list in state is not replaced by an error.
                    followError.setValue(Event(result.exception))
                }
            }
        }
    }
}
