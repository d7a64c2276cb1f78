/*
 * Fetches song data through two injected services and turns each response into a NetworkResult
 * carrying domain Song objects. Each call hands a service request to one of three response
 * helpers, then converts DTOs to Song with the shared SongMapper. The five paged calls share one
 * shape: a success without pagination meta becomes an InvalidDataException error, and any other
 * result has its pagination fields and item list copied into PaginateData.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.InvalidDataException
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.map
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.mapper.SongMapper
import com.symelix.melomusic.core.network.service.MeloApiService
import com.symelix.melomusic.core.network.service.SongService
import com.symelix.melomusic.core.network.utils.handleMeloResponse
import com.symelix.melomusic.core.network.utils.handleResponse
import com.symelix.melomusic.core.network.utils.handleResponseInternal
import javax.inject.Inject

/**
 * Implements SongSource; its only state is the two services and the mapper, all injected and held
 * in private read-only fields.
 */
class SongRemote @Inject constructor(
    private val meloApiService: MeloApiService,
    private val songService: SongService,
    private val songMapper: SongMapper,
) :SongSource {
    /**
     * The second block maps the body and then yields Unit, so a success carries no data.
     */
    override suspend fun sendRecent(songId: String) = handleMeloResponse({
        meloApiService.sendRecent(songId)
    }) {
        // The mapped value is not used; only the trailing Unit becomes the block's result.
        songMapper.map(it)
        Unit
    }

    // A paged response without pagination meta is treated as invalid data
    override suspend fun getFavoriteSongs(page: Int): NetworkResult<PaginateData<Song>> =
        handleResponseInternal { meloApiService.getFavoriteSongs(page) }.let { result ->
            if (result is NetworkResult.Success && result.data.meta?.pagination == null) {
                // The check runs before mapping, so PaginateData is never built from a success
                // that has no pagination object at all.
                NetworkResult.Error(InvalidDataException())
            } else {
                // This branch gets successes that have pagination and any non-success result, and
                // both go through map. Null pagination fields become 0 each, and null entries in
                // the list are skipped. For example, total 45, per_page 20, count 5, current_page
                // 3 and total_pages 3 with items [a, null, b] give a page of two songs. A null
                // list gives an empty page.
                result.map { dto ->
                    PaginateData(
                        totalItems = dto.meta?.pagination?.total ?: 0,
                        pageSize = dto.meta?.pagination?.per_page ?: 0,
                        currentPageItemSize = dto.meta?.pagination?.count ?: 0,
                        currentPage = dto.meta?.pagination?.current_page ?: 0,
                        totalPages = dto.meta?.pagination?.total_pages ?: 0,
                        data = dto.data?.mapNotNull { data -> data?.let { songMapper.map(it) } }
                            .orEmpty()
                    )
                }
            }
        }

    /**
     * Uses the same validation and mapping as getFavoriteSongs, but for the purchases endpoint.
     */
    override suspend fun getPurchaseSongs(page: Int): NetworkResult<PaginateData<Song>> =
        handleResponseInternal { meloApiService.getPurchaseSongs(page) }.let { result ->
            if (result is NetworkResult.Success && result.data.meta?.pagination == null) {
                NetworkResult.Error(InvalidDataException())
            } else {
                result.map { dto ->
                    PaginateData(
                        totalItems = dto.meta?.pagination?.total ?: 0,
                        pageSize = dto.meta?.pagination?.per_page ?: 0,
                        currentPageItemSize = dto.meta?.pagination?.count ?: 0,
                        currentPage = dto.meta?.pagination?.current_page ?: 0,
                        totalPages = dto.meta?.pagination?.total_pages ?: 0,
                        data = dto.data?.mapNotNull { data -> data?.let { songMapper.map(it) } }
                            .orEmpty()
                    )
                }
            }
        }

    /**
     * Uses the same validation and mapping as getFavoriteSongs, with the page taken from
     * fetchRecents.
     */
    override suspend fun getRecentSongs(page: Int): NetworkResult<PaginateData<Song>> =
        handleResponseInternal { meloApiService.fetchRecents(page) }.let { result ->
            if (result is NetworkResult.Success && result.data.meta?.pagination == null) {
                NetworkResult.Error(InvalidDataException())
            } else {
                result.map { dto ->
                    PaginateData(
                        totalItems = dto.meta?.pagination?.total ?: 0,
                        pageSize = dto.meta?.pagination?.per_page ?: 0,
                        currentPageItemSize = dto.meta?.pagination?.count ?: 0,
                        currentPage = dto.meta?.pagination?.current_page ?: 0,
                        totalPages = dto.meta?.pagination?.total_pages ?: 0,
                        data = dto.data?.mapNotNull { data -> data?.let { songMapper.map(it) } }
                            .orEmpty()
                    )
                }
            }
        }

    /**
     * Genre songs are paged by genre id plus page number and validated like the other paged calls.
     */
    override suspend fun fetchGenreSongs(id: String, page: Int): NetworkResult<PaginateData<Song>> = handleResponseInternal {
        meloApiService.songByGenre(id, page)
    }.let { result ->
        if (result is NetworkResult.Success && result.data.meta?.pagination == null) {
            NetworkResult.Error(InvalidDataException())
        } else {
            result.map { dto ->
                PaginateData(
                    totalItems = dto.meta?.pagination?.total ?: 0,
                    pageSize = dto.meta?.pagination?.per_page ?: 0,
                    currentPageItemSize = dto.meta?.pagination?.count ?: 0,
                    currentPage = dto.meta?.pagination?.current_page ?: 0,
                    totalPages = dto.meta?.pagination?.total_pages ?: 0,
                    data = dto.data?.mapNotNull {
                        // A null item is dropped here, so currentPageItemSize, taken from
                        // meta.count, can be larger than the size of data.
                        data ->
                        data?.let { songMapper.map(it) }
                    }.orEmpty()
                )
            }
        }
    }

    /**
     * Uses handleResponse rather than handleResponseInternal, and the success value is only the
     * response's isFavourite field.
     */
    override suspend fun toggleSongFavorite(id: String) =
        handleResponse { meloApiService.toggleSongFavorite(id) }.map { it.isFavourite }

    /**
     * Artist songs use the same pagination check and defaulting to 0 as the genre call.
     */
    override suspend fun fetchArtistSongs(id: String, page: Int): NetworkResult<PaginateData<Song>> = handleResponseInternal {
        meloApiService.fetchArtistSongs(id, page)
    }.let { result ->
        if (result is NetworkResult.Success && result.data.meta?.pagination == null) {
            NetworkResult.Error(InvalidDataException())
        } else {
            result.map {
                    dto ->
                PaginateData(
                    totalItems = dto.meta?.pagination?.total ?: 0,
                    pageSize = dto.meta?.pagination?.per_page ?: 0,
                    currentPageItemSize = dto.meta?.pagination?.count ?: 0,
                    currentPage = dto.meta?.pagination?.current_page ?: 0,
                    totalPages = dto.meta?.pagination?.total_pages ?: 0,
                    data = dto.data?.mapNotNull {
                        data ->
                        data?.let { songMapper.map(it) }
                    }.orEmpty()
                )
            }
        }
    }

    /**
     * Unlike the paged calls, this has no meta check: the body is treated as a list and every
     * mapped song is kept unless the mapper returns null.
     */
    override suspend fun getNextPlayingSongs(albumId: String) =
        handleMeloResponse({ songService.getNextPlayingSongs(albumId) }) {
            it.mapNotNull { data -> songMapper.map(data) }
        }

    /**
     * Top songs have no page argument and no pagination check; the list is mapped after
     * handleResponse has produced its result.
     */
    override suspend fun getTopSongs() = handleResponse { songService.getTopSongs() }
        .map { it.mapNotNull { data -> songMapper.map(data) } }
}
