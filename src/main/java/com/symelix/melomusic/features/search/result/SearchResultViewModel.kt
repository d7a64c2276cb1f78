/*
 * Runs paged keyword searches for artists, songs, playlists, albums and store albums, each through
 * its own injected pagination use case. A load call launches a coroutine in viewModelScope and
 * passes that use case a lambda, which turns the page value it is given into the matching search
 * repository call with the keyword. The screen reads each kind's results from the use case's
 * current flow, which is exposed below.
 */
package com.symelix.melomusic.features.search.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.symelix.melomusic.core.data.ArtistRepository
import com.symelix.melomusic.core.data.MeloRepository
import com.symelix.melomusic.core.data.SearchRepository
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import com.symelix.melomusic.util.ErrorHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchResultViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val artistRepository: ArtistRepository,
    private val meloRepository: MeloRepository,
    private val artistPaginationUseCase: PaginationUseCase<Artist>,
    private val songPaginationUseCase: PaginationUseCase<Song>,
    private val playlistPaginationUseCase: PaginationUseCase<Playlist>,
    private val storeAlbumPaginationUseCase: PaginationUseCase<AlbumMini>,
    private val albumPaginationUseCase: PaginationUseCase<AlbumMini>,
    private val errorHelper: ErrorHelper
) : ViewModel() {

    /**
     * The property holds the same StateFlow object as the use case, so collectors see whatever
     * execute publishes for that kind.
     */
    val artists: StateFlow<PagingState<Artist>> = artistPaginationUseCase.current
    val songs: StateFlow<PagingState<Song>> = songPaginationUseCase.current
    /**
     * Store albums and albums share the AlbumMini type but come from two separate use case
     * parameters, fed by two different search calls.
     */
    val storeAlbums: StateFlow<PagingState<AlbumMini>> = storeAlbumPaginationUseCase.current
    val albums: StateFlow<PagingState<AlbumMini>> = albumPaginationUseCase.current
    val playlists: StateFlow<PagingState<Playlist>> = playlistPaginationUseCase.current

    /**
     * Each call starts a new coroutine. This class keeps no Job, so it does not cancel an earlier
     * load for the same kind. forceRefresh is passed to execute unchanged.
     */
    fun loadArtists(keyword: String, forceRefresh: Boolean = false) {
        viewModelScope.launch {
            // The page number comes from execute, and every page fetched within this execute call
            // searches with this call's keyword.
            artistPaginationUseCase.execute(forceRefresh) { page ->
                searchRepository.searchArtists(keyword, page)
            }
        }
    }

    fun loadSongs(keyword: String, forceRefresh: Boolean = false) {
        viewModelScope.launch {
            songPaginationUseCase.execute(forceRefresh) { page ->
                searchRepository.searchSongs(keyword, page)
            }
        }
    }

    fun loadPlaylists(keyword: String, forceRefresh: Boolean = false) {
        viewModelScope.launch {
            playlistPaginationUseCase.execute(forceRefresh) { page ->
                searchRepository.searchPlaylists(keyword, page)
            }
        }
    }

    fun loadAlbums(keyword: String, forceRefresh: Boolean = false) {
        viewModelScope.launch {
            albumPaginationUseCase.execute(forceRefresh) { page ->
                searchRepository.searchAlbums(keyword, page)
            }
        }
    }

    /**
     * This drives storeAlbumPaginationUseCase, whose flow is exposed as storeAlbums, so it is kept
     * apart from loadAlbums.
     */
    fun loadStoreAlbums(keyword: String, forceRefresh: Boolean = false) {
        viewModelScope.launch {
            storeAlbumPaginationUseCase.execute(forceRefresh) { page ->
                searchRepository.searchStoreAlbums(keyword, page)
            }
        }
    }
}
