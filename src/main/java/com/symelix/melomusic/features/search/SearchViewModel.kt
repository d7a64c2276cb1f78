/*
 * Drives a search screen: keystrokes written to keyword through search() are debounced into
 * repository searches, and their results feed searchResult and switch uiMode between the Empty and
 * Search modes. Focus and cancel callbacks pick the History or Genre mode from the current keyword
 * and result. Construction starts the search collection and separate loads of one picked song, the
 * genre list and the search history. Repository failures on searching or following go through
 * emitError, which sets both error outputs, while the genre, pick and history loads store no
 * message.
 */
package com.symelix.melomusic.features.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.Event
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.Result
import com.symelix.melomusic.core.data.ArtistRepository
import com.symelix.melomusic.core.data.MeloRepository
import com.symelix.melomusic.core.data.SearchRepository
import com.symelix.melomusic.core.model.Genre
import com.symelix.melomusic.core.model.SearchResult
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.extensions.emitsEvent
import com.symelix.melomusic.util.ErrorHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val artistRepository: ArtistRepository,
    private val meloRepository: MeloRepository,
    private val errorHelper: ErrorHelper,
) : ViewModel() {
    /**
     * Starts on Genre; every mode change in this class is a plain assignment to this flow.
     */
    val uiMode = MutableStateFlow(SearchUiMode.Genre)

    /**
     * One-shot tab position; each setCurrentTab call emits a new event.
     */
    val currentTabPos = MutableLiveEvent<Int>()

    val searchHistory = MutableLiveData<Result<List<String>>>()

    val genres = MutableStateFlow<List<Genre>>(emptyList())

    val pickForYou = MutableStateFlow<Song?>(null)

    val isScrolling = MutableLiveData(false)

    /**
     * Holds the latest parsed error message; errorEvent carries the same text as an event that is
     * consumed once.
     */
    val error = MutableLiveData<String>()

    val errorEvent = MutableLiveEvent<String>()

    /**
     * Emitted only when a follow toggle fails, with the raw exception rather than the parsed
     * message.
     */
    val followError = MutableLiveEvent<Throwable>()

    /**
     * Written by the search collector, by search() on a blank query and by toggleArtistFollow;
     * readers see only the read-only view below.
     */
    private val _searchResult = MutableLiveData<SearchResult>()

    val searchResult: LiveData<SearchResult> = _searchResult

    /**
     * Write through search() so the blank-query reset runs; a direct write reaches searchFlow but
     * skips that reset.
     */
    val keyword = MutableStateFlow("")

    /**
     * Waits until typing pauses for 300 ms (a blank keyword passes at once) and drops a keyword
     * equal to the last one searched.
     * Blank keywords never reach the repository because search() resets them itself. A new keyword
     * cancels the request still running for the previous one.
     */
    private val searchFlow: Flow<SearchResult> =
        keyword
            .debounce { if (it.isBlank()) 0L else 300L }
            .distinctUntilChanged()
            .transformLatest { if (!it.isBlank()) emitAll(searchInternal(it)) }
            .catch { emitError(it) }

    init {
        searchFlow
            .onEach { searchResult ->
                _searchResult.value = searchResult
                // An empty result shows Empty mode instead of Search.
                uiMode.value = when {
                    searchResult.isEmpty -> SearchUiMode.Empty
                    else -> SearchUiMode.Search
                }
            }
            .launchIn(viewModelScope)

        loadPickForYou()
        loadGenres()

        viewModelScope.launch {
            fetchHistory()
        }
    }

    fun onSearchInputFocusChanged(hasFocus: Boolean) {
        isScrolling.value = false
        uiMode.value = when {
            // With a blank keyword the choice rests on focus alone: focused shows History,
            // unfocused shows Genre.
            keyword.value.isBlank() -> if (hasFocus) {
                SearchUiMode.History
            } else {
                SearchUiMode.Genre
            }

            // No result yet, or an empty one, falls back to History rather than an empty Search
            // view.
            searchResult.value == null -> SearchUiMode.History
            searchResult.value?.isEmpty == true -> SearchUiMode.History
            else -> SearchUiMode.Search
        }
    }

    fun onSearchCancelled() {
        uiMode.value = SearchUiMode.Genre
    }

    fun search(query: String) {
        // Repeating the current keyword changes nothing, so search("") while the keyword is
        // already blank does not reset the mode to History.
        if (query == keyword.value) return
        keyword.value = query

        if (query.isBlank()) {
            // The flow never searches a blank keyword, so the reset to History and an empty result
            // happens here.
            uiMode.value = SearchUiMode.History
            _searchResult.value = SearchResult.empty
        }
    }

    fun setCurrentTab(pos: Int) {
        currentTabPos.emitsEvent(pos)
    }

    fun saveHistory(keyword: String) {
        viewModelScope.launch {
            searchRepository.saveSearchHistory(keyword)

            // refresh history
            fetchHistory()
        }
    }

    fun clearHistory() {
        viewModelScope.launch {
            // On failure the shown history is left as it was.
            val result = searchRepository.clearSearchHistory()

            if (result is NetworkResult.Success) {
                searchHistory.value = Result.Success(emptyList())
            }
        }
    }

    fun toggleArtistFollow(artistId: String) {
        viewModelScope.launch {
            when (val result = artistRepository.toggleArtistFollow(artistId)) {
                is NetworkResult.Error -> {
                    emitError(result.exception)
                    followError.emitsEvent(result.exception)
                }

                is NetworkResult.Success -> {
                    // If no result is shown there is nothing to update.
                    searchResult.value?.let { output ->
                        val isFollowed = result.data.first
                        val artists = searchResult.value?.artists?.map { artist ->
                            if (artist.id == artistId) {
                                // Only the artist with a matching id changes; for example,
                                // toggling "a2" in [a1, a2, a3] copies a2 with the new flag and
                                // keeps a1 and a3 as they are.
                                artist.copy(isFollowed = isFollowed)
                            } else {
                                artist
                            }
                        }
                        _searchResult.value =
                            output.copy(
                                artists = artists ?: emptyList(),
                            )
                    }
                }
            }
        }
    }

    /**
     * Feeds both the sticky message and a one-shot event with the same parsed text.
     */
    private fun emitError(throwable: Throwable) {
        errorHelper.parseError(throwable).let {
            error.value = it
            errorEvent.setValue(Event(it))
        }
    }

    private fun searchInternal(query: String) =
        flow {
            val result = searchRepository.search(query)

            if (result is NetworkResult.Error) {
                // An error emits no value, so the result already shown stays in place.
                emitError(result.exception)
            } else if (result is NetworkResult.Success) {
                emit(result.data)
            }
        }

    private suspend fun fetchHistory() {
        val result = searchRepository.fetchSearchHistory()
        // Maps the repository's two result types onto the Result type that observers read.
        searchHistory.value = when (result) {
            is NetworkResult.Success -> Result.Success(result.data)
            is NetworkResult.Error -> Result.Error(result.exception)
        }
    }

    private fun loadGenres() {
        viewModelScope.launch {
            val result = meloRepository.getGenres()
            // Any failure is dropped and the genre list keeps its previous value.
            if (result is NetworkResult.Success) {
                genres.value = result.data
            }
        }
    }

    private fun loadPickForYou() {
        viewModelScope.launch {
            val result = meloRepository.getPickForYou()
            if (result is NetworkResult.Success) {
                // An empty list sets the pick to null.
                pickForYou.value = result.data.firstOrNull()
            }
        }
    }
}
