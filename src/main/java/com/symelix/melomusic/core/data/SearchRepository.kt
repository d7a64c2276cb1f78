/*
 * Declares the app's search operations. There is one combined keyword search, five paged searches
 * that each take a keyword and a page number, and three calls that read, add to and clear the
 * stored keyword history, with every call suspending and returning a NetworkResult.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.SearchResult
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.pagination.PaginateData

interface SearchRepository {
    suspend fun search(keyword: String): NetworkResult<SearchResult>
    /**
     * Store albums and plain albums share the AlbumMini item type, so only the method called tells
     * the two result lists apart.
     */
    suspend fun searchStoreAlbums(keyword: String, page: Int): NetworkResult<PaginateData<AlbumMini>>
    suspend fun searchSongs(keyword: String, page: Int): NetworkResult<PaginateData<Song>>
    suspend fun searchArtists(keyword: String, page: Int): NetworkResult<PaginateData<Artist>>
    suspend fun searchAlbums(keyword: String, page: Int): NetworkResult<PaginateData<AlbumMini>>
    suspend fun searchPlaylists(keyword: String, page: Int): NetworkResult<PaginateData<Playlist>>
    suspend fun fetchSearchHistory(): NetworkResult<List<String>>
    suspend fun saveSearchHistory(keyword: String): NetworkResult<Unit>
    suspend fun clearSearchHistory(): NetworkResult<Unit>
}
