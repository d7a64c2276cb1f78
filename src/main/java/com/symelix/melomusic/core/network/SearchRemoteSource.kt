/*
 * Wraps the search endpoints of SearchService: one combined keyword search, five paged searches by
 * item kind, and reading, saving and clearing search history. Each method makes one service call
 * and then follows the same path. A successful HTTP response is checked for a body, then for an
 * error status inside that body, and only then mapped to domain models by the injected mappers. An
 * unsuccessful response is logged and offered to an error callback, and falls back to an exception
 * built from the HTTP code and message. The methods keep no mutable state of their own, so no call
 * order is required between them.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.InvalidDataException
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.SearchResult
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.mapper.AlbumCollectionMapper
import com.symelix.melomusic.core.network.mapper.AlbumMapper
import com.symelix.melomusic.core.network.mapper.ArtistMapper
import com.symelix.melomusic.core.network.mapper.PlaylistMapper
import com.symelix.melomusic.core.network.mapper.SearchResultMapper
import com.symelix.melomusic.core.network.mapper.SongMapper
import com.symelix.melomusic.core.network.mapper.VideoMapper
import com.symelix.melomusic.core.network.model.response.AlbumData
import com.symelix.melomusic.core.network.model.response.ApiStatus
import com.symelix.melomusic.core.network.model.response.ArtistData
import com.symelix.melomusic.core.network.model.response.MeloResponse
import com.symelix.melomusic.core.network.model.response.PaginationResponse
import com.symelix.melomusic.core.network.model.response.PlaylistData
import com.symelix.melomusic.core.network.model.response.SearchData
import com.symelix.melomusic.core.network.model.response.SearchHistoryData
import com.symelix.melomusic.core.network.model.response.SongData
import com.symelix.melomusic.core.network.service.SearchService
import com.symelix.melomusic.core.network.utils.handleResponseCallback
import com.symelix.melomusic.core.network.utils.handleResponseInternalCallback
import com.symelix.melomusic.core.network.utils.mapGeneralException
import com.symelix.melomusic.core.network.utils.mapHttpException
import com.symelix.melomusic.core.network.utils.parseErrorFromStatus
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Remote implementation of SearchSource. Every method turns an HTTP response into a NetworkResult:
 * a missing body, a failing status, an HTTP error or any thrown exception comes back as
 * NetworkResult.Error instead of being thrown to the caller, except coroutine cancellation, which
 * is rethrown.
 */
class SearchRemoteSource @Inject constructor(
    private val meloApiService: SearchService,
    private val searchResultMapper: SearchResultMapper,
    private val songMapper: SongMapper,
    private val artistMapper: ArtistMapper,
    private val albumMapper: AlbumMapper,
    private val playlistMapper: PlaylistMapper,
    private val videoMapper: VideoMapper,
    private val collectionMapper: AlbumCollectionMapper
) : SearchSource {

    /**
     * Returns the combined result for a keyword as one SearchResult. Unlike the paged searches, it
     * checks the body's status only when the body is an ApiStatus, and it hands the whole body to
     * searchResultMapper.
     */
    override suspend fun search(keyword: String): NetworkResult<SearchResult> {
        return try {
            val response = meloApiService.search(keyword)

            if (response.isSuccessful) {
                // A successful HTTP status with an empty body counts as invalid data, not as an
                // empty result.
                val body = response.body()
                    ?: return NetworkResult.Error(InvalidDataException())

                // A status error may be overridden by the error callback
                (body as? ApiStatus)?.let(::parseErrorFromStatus)?.let {
                    // The callback gets no error body here because the HTTP response itself
                    // succeeded. When it returns null, the status error held in it is returned
                    // instead.
                    return handleResponseCallback<SearchData>(null) ?: it
                }

                // Reached only when the body carries no error status or is not an ApiStatus, so
                // the mapper never sees an error payload.
                val searchResultDomain = searchResultMapper.map(body)

                NetworkResult.Success(searchResultDomain)

            } else {
                // Built from the HTTP code and message before the error body is read, so it is
                // logged even when the callback below supplies the result.
                val errorEx = mapHttpException(response.code(), response.message())
                Timber.e(errorEx)

                // The callback reads the error body. A non-null result takes precedence over the
                // generic HTTP error, and null falls through to it.
                val specificErrorResult = handleResponseCallback<SearchData>(response.errorBody())

                specificErrorResult ?: NetworkResult.Error(errorEx)
            }

        } catch (e: Throwable) {
            // Catching Throwable would otherwise turn cancellation into an Error returned from a
            // cancelled coroutine. Rethrowing lets the cancellation propagate to the caller's
            // scope.
            if (e is CancellationException) throw e
            // Any other throwable from the service call or the mappers is normalised by
            // mapGeneralException before it is logged and returned.
            val exception = mapGeneralException(e)

            Timber.e(exception)

            NetworkResult.Error(exception)
        }
    }

    /**
     * Searches store albums one page at a time. The page is passed to the service unchanged, so
     * its numbering is whatever the service expects.
     */
    override suspend fun searchStoreAlbums(
        keyword: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>> {
        return try {
            val response = meloApiService.searchStoreAlbums(
                keyword = keyword,
                page = page
            )

            if (response.isSuccessful) {
                val body = response.body()
                    ?: return NetworkResult.Error(InvalidDataException())

                // The body's own status is checked before its data. A response with a 2xx HTTP
                // code but an error status returns that error, and its data is never mapped.
                parseErrorFromStatus(body.status, body.message)?.let { return it }

                // Null entries, and any entry the mapper turns into null, are dropped. A missing
                // data list becomes an empty list, so the server's count can differ from
                // albums.size.
                val albums: List<AlbumMini> =
                    body.data?.mapNotNull { it?.let { album -> albumMapper.mapMini(album) } } ?: emptyList()

                // Pagination metadata is required: without meta.pagination the page is rejected as
                // invalid even if albums were parsed. Missing data alone is still accepted.
                val paginationResult = body.meta?.pagination
                    ?: return NetworkResult.Error(InvalidDataException())

                // Each missing pagination field defaults to 0. For example, total=45, per_page=20,
                // count=5, current_page=3 and a null total_pages give PaginateData(45, 20, 5, 3,
                // 0) holding the mapped albums.
                NetworkResult.Success(
                    data = PaginateData(
                        totalItems = paginationResult.total ?: 0,
                        pageSize = paginationResult.per_page ?: 0,
                        currentPageItemSize = paginationResult.count ?: 0,
                        currentPage = paginationResult.current_page ?: 0,
                        totalPages = paginationResult.total_pages ?: 0,
                        data = albums
                    )
                )
            } else {
                val errorEx = mapHttpException(response.code(), response.message())

                Timber.e(errorEx)

                // Uses the internal variant of the callback, typed with the raw paginated
                // response. The combined search and the history save and clear methods use
                // handleResponseCallback instead.
                val specificErrorResult =
                    handleResponseInternalCallback<PaginationResponse<AlbumData>>(response.errorBody())

                specificErrorResult ?: NetworkResult.Error(errorEx)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val exception = mapGeneralException(e)

            Timber.e(exception)

            NetworkResult.Error(exception)
        }
    }

    /**
     * Same flow as searchStoreAlbums, with songMapper.map in place of albumMapper.mapMini and
     * SongData as the error-callback type.
     */
    override suspend fun searchSongs(
        keyword: String,
        page: Int
    ): NetworkResult<PaginateData<Song>> {
        return try {
            val response = meloApiService.searchSongs(
                keyword = keyword,
                page = page
            )

            if (response.isSuccessful) {
                val body = response.body()
                    ?: return NetworkResult.Error(InvalidDataException())

                parseErrorFromStatus(body.status, body.message)?.let { return it }

                // An empty or null data list still yields Success with an empty page, as long as
                // pagination metadata is present.
                val songs: List<Song> =
                    body.data?.mapNotNull { it?.let { song -> songMapper.map(song) } } ?: emptyList()

                val paginationResult = body.meta?.pagination
                    ?: return NetworkResult.Error(InvalidDataException())

                NetworkResult.Success(
                    data = PaginateData(
                        totalItems = paginationResult.total ?: 0,
                        pageSize = paginationResult.per_page ?: 0,
                        currentPageItemSize = paginationResult.count ?: 0,
                        currentPage = paginationResult.current_page ?: 0,
                        totalPages = paginationResult.total_pages ?: 0,
                        data = songs
                    )
                )
            } else {
                val errorEx = mapHttpException(response.code(), response.message())

                Timber.e(errorEx)

                val specificErrorResult =
                    handleResponseInternalCallback<PaginationResponse<SongData>>(response.errorBody())

                specificErrorResult ?: NetworkResult.Error(errorEx)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val exception = mapGeneralException(e)

            Timber.e(exception)

            NetworkResult.Error(exception)
        }
    }

    /**
     * Same paged flow over artists. A null artist entry is skipped, so a page can hold fewer
     * artists than its reported count.
     */
    override suspend fun searchArtists(
        keyword: String,
        page: Int
    ): NetworkResult<PaginateData<Artist>> {
        return try {
            val response = meloApiService.searchArtists(
                keyword = keyword,
                page = page
            )

            if (response.isSuccessful) {
                val body = response.body()
                    ?: return NetworkResult.Error(InvalidDataException())

                parseErrorFromStatus(body.status, body.message)?.let { return it }

                val artists: List<Artist> =
                    body.data?.mapNotNull { it?.let { artist -> artistMapper.map(artist) } } ?: emptyList()

                val paginationResult = body.meta?.pagination
                    ?: return NetworkResult.Error(InvalidDataException())

                // If the pagination object has no fields set, every count is 0 while the artist
                // list may still be non-empty.
                NetworkResult.Success(
                    data = PaginateData(
                        totalItems = paginationResult.total ?: 0,
                        pageSize = paginationResult.per_page ?: 0,
                        currentPageItemSize = paginationResult.count ?: 0,
                        currentPage = paginationResult.current_page ?: 0,
                        totalPages = paginationResult.total_pages ?: 0,
                        data = artists
                    )
                )
            } else {
                val errorEx = mapHttpException(response.code(), response.message())

                Timber.e(errorEx)

                val specificErrorResult =
                    handleResponseInternalCallback<PaginationResponse<ArtistData>>(response.errorBody())

                specificErrorResult ?: NetworkResult.Error(errorEx)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val exception = mapGeneralException(e)

            Timber.e(exception)

            NetworkResult.Error(exception)
        }
    }

    /**
     * Same as searchStoreAlbums but calls searchAlbums on the service. Both map entries with
     * albumMapper.mapMini into AlbumMini.
     */
    override suspend fun searchAlbums(
        keyword: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>> {
        return try {
            val response = meloApiService.searchAlbums(
                keyword = keyword,
                page = page
            )

            if (response.isSuccessful) {
                val body = response.body()
                    ?: return NetworkResult.Error(InvalidDataException())

                parseErrorFromStatus(body.status, body.message)?.let { return it }

                val albums: List<AlbumMini> =
                    body.data?.mapNotNull { it?.let { album -> albumMapper.mapMini(album) } } ?: emptyList()

                val paginationResult = body.meta?.pagination
                    ?: return NetworkResult.Error(InvalidDataException())

                NetworkResult.Success(
                    data = PaginateData(
                        totalItems = paginationResult.total ?: 0,
                        pageSize = paginationResult.per_page ?: 0,
                        currentPageItemSize = paginationResult.count ?: 0,
                        currentPage = paginationResult.current_page ?: 0,
                        totalPages = paginationResult.total_pages ?: 0,
                        data = albums
                    )
                )
            } else {
                val errorEx = mapHttpException(response.code(), response.message())

                Timber.e(errorEx)

                val specificErrorResult =
                    handleResponseInternalCallback<PaginationResponse<AlbumData>>(response.errorBody())

                specificErrorResult ?: NetworkResult.Error(errorEx)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val exception = mapGeneralException(e)

            Timber.e(exception)

            NetworkResult.Error(exception)
        }
    }

    /**
     * Same paged flow, with each non-null entry mapped by playlistMapper.map.
     */
    override suspend fun searchPlaylists(
        keyword: String,
        page: Int
    ): NetworkResult<PaginateData<Playlist>> {
        return try {
            val response = meloApiService.searchPlaylists(
                keyword = keyword,
                page = page
            )

            if (response.isSuccessful) {
                val body = response.body()
                    ?: return NetworkResult.Error(InvalidDataException())

                parseErrorFromStatus(body.status, body.message)?.let { return it }

                val playlists: List<Playlist> =
                    body.data?.mapNotNull { it?.let { playlist -> playlistMapper.map(playlist) } } ?: emptyList()

                val paginationResult = body.meta?.pagination
                    ?: return NetworkResult.Error(InvalidDataException())

                NetworkResult.Success(
                    data = PaginateData(
                        totalItems = paginationResult.total ?: 0,
                        pageSize = paginationResult.per_page ?: 0,
                        currentPageItemSize = paginationResult.count ?: 0,
                        currentPage = paginationResult.current_page ?: 0,
                        totalPages = paginationResult.total_pages ?: 0,
                        data = playlists
                    )
                )
            } else {
                val errorEx = mapHttpException(response.code(), response.message())

                Timber.e(errorEx)

                val specificErrorResult =
                    handleResponseInternalCallback<PaginationResponse<PlaylistData>>(response.errorBody())

                specificErrorResult ?: NetworkResult.Error(errorEx)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val exception = mapGeneralException(e)

            Timber.e(exception)

            NetworkResult.Error(exception)
        }
    }

    /**
     * Returns the saved keywords in the order the server lists them, taking only each entry's
     * keyword.
     */
    override suspend fun fetchSearchHistory(): NetworkResult<List<String>> {
        return try {
            val response = meloApiService.fetchHistory()

            if (response.isSuccessful) {
                val body = response.body()
                    ?: return NetworkResult.Error(InvalidDataException())

                parseErrorFromStatus(body.status, body.message)?.let { return it }

                // Unlike the paged searches, a missing data list is an error here. An empty list
                // is a Success with no keywords.
                val data = body.data
                    ?: return NetworkResult.Error(InvalidDataException())

                // Keywords are neither de-duplicated nor sorted here; the list mirrors the
                // server's entries one to one.
                val keywords = data.map { it.keyword }

                return NetworkResult.Success(keywords)
            } else {
                val errorEx = mapHttpException(response.code(), response.message())

                Timber.e(errorEx)

                // The error callback is typed with the full MeloResponse wrapper around the
                // history list.
                val specificErrorResult =
                    handleResponseInternalCallback<MeloResponse<List<SearchHistoryData>>>(response.errorBody())

                specificErrorResult ?: NetworkResult.Error(errorEx)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val exception = mapGeneralException(e)

            Timber.e(exception)

            NetworkResult.Error(exception)
        }
    }

    /**
     * Sends a keyword to be stored. On success nothing from the body is used beyond its status, so
     * the result carries no data.
     */
    override suspend fun saveSearchHistory(keyword: String): NetworkResult<Unit> {
        return try {
            val response = meloApiService.saveSearchHistory(keyword)

            if (response.isSuccessful) {
                val body = response.body()
                    ?: return NetworkResult.Error(InvalidDataException())

                // A status error may be overridden by the error callback
                (body as? ApiStatus)?.let(::parseErrorFromStatus)?.let {
                    return handleResponseCallback<SearchHistoryData>(null) ?: it
                }

                // This is also the result when the body is not an ApiStatus, since the status
                // check is skipped in that case.
                NetworkResult.Success(Unit)
            } else {
                val errorEx = mapHttpException(response.code(), response.message())

                Timber.e(errorEx)

                // Same callback type as the status path above, but here it is given the real error
                // body.
                val specificErrorResult =
                    handleResponseCallback<SearchHistoryData>(response.errorBody())

                specificErrorResult ?: NetworkResult.Error(errorEx)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val exception = mapGeneralException(e)

            Timber.e(exception)

            NetworkResult.Error(exception)
        }
    }

    /**
     * Clears the stored history through the same status-then-callback path as saveSearchHistory,
     * typed with Unit since no data is expected.
     */
    override suspend fun clearSearchHistory(): NetworkResult<Unit> {
        return try {
            val response = meloApiService.clearSearchHistory()

            if (response.isSuccessful) {
                val body = response.body()
                    ?: return NetworkResult.Error(InvalidDataException())

                // A status error may be overridden by the error callback
                (body as? ApiStatus)?.let(::parseErrorFromStatus)?.let {
                    return handleResponseCallback<Unit>(null) ?: it
                }

                // A body that is not an ApiStatus, or that carries no error status, counts as
                // success.
                NetworkResult.Success(Unit)
            } else {
                val errorEx = mapHttpException(response.code(), response.message())

                Timber.e(errorEx)

                val specificErrorResult =
                    handleResponseCallback<Unit>(response.errorBody())

                specificErrorResult ?: NetworkResult.Error(errorEx)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val exception = mapGeneralException(e)

            Timber.e(exception)

            NetworkResult.Error(exception)
        }
    }
}
