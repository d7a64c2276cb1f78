/*
 * Implements SearchRepository by passing each call to the injected SearchSource with its arguments
 * unchanged and returning that source's NetworkResult as it is. Nothing is cached, retried or
 * mapped here, so errors, empty pages and page numbering all behave exactly as SearchSource does.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.SearchResult
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.SearchSource
import javax.inject.Inject

/**
 * Has no scope annotation and keeps no state, so a fresh instance for each injection loses
 * nothing.
 */
class SearchRepositoryImpl @Inject constructor(
    private val remote: SearchSource
) : SearchRepository {

    override suspend fun search(keyword: String): NetworkResult<SearchResult> =
        remote.search(keyword)

    /**
     * The return types of these overrides are inferred from SearchSource, so a change there must
     * still match the interface's declared types or this class stops compiling.
     */
    override suspend fun searchStoreAlbums(keyword: String, page: Int) =
        remote.searchStoreAlbums(keyword, page)

    override suspend fun searchSongs(keyword: String, page: Int) =
        remote.searchSongs(keyword, page)

    override suspend fun searchArtists(keyword: String, page: Int) =
        remote.searchArtists(keyword, page)

    override suspend fun searchAlbums(keyword: String, page: Int) =
        remote.searchAlbums(keyword, page)

    override suspend fun searchPlaylists(keyword: String, page: Int) =
        remote.searchPlaylists(keyword, page)

    override suspend fun fetchSearchHistory() = remote.fetchSearchHistory()

    override suspend fun saveSearchHistory(keyword: String) =
        remote.saveSearchHistory(keyword)

    override suspend fun clearSearchHistory() = remote.clearSearchHistory()
}
