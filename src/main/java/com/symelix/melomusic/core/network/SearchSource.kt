/*
 * Declares suspend search calls returning NetworkResult: one combined search, per-category
 * searches paged through PaginateData, and calls that save, read and clear stored search keywords.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.SearchResult
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.pagination.PaginateData

interface SearchSource {
    /**
     * The combined search takes no page and returns a single SearchResult, while the typed
     * searches below need both keyword and page.
     */
    suspend fun search(keyword: String): NetworkResult<SearchResult>
    suspend fun searchSongs(keyword: String, page: Int): NetworkResult<PaginateData<Song>>
    suspend fun searchArtists(keyword: String, page: Int): NetworkResult<PaginateData<Artist>>
    suspend fun searchAlbums(keyword: String, page: Int): NetworkResult<PaginateData<AlbumMini>>
    /**
     * Store albums are searched apart from searchAlbums, though both return AlbumMini pages.
     */
    suspend fun searchStoreAlbums(keyword: String, page: Int): NetworkResult<PaginateData<AlbumMini>>
    suspend fun searchPlaylists(keyword: String, page: Int): NetworkResult<PaginateData<Playlist>>
    suspend fun saveSearchHistory(keyword: String): NetworkResult<Unit>
    suspend fun fetchSearchHistory(): NetworkResult<List<String>>
    suspend fun clearSearchHistory(): NetworkResult<Unit>
}
