/*
 * Fetches album data from a remote service and turns the wire responses into domain results
 * wrapped in NetworkResult. Each method hands a service call to one of two helpers:
 * handleResponse, which gets a mapper for the response body, or handleResponseInternal, whose
 * block inspects the raw body and builds the NetworkResult itself. All seven paged methods share
 * one shape: check the body status, map the non-null entries, then build PaginateData from
 * meta.pagination. The class keeps no mutable state of its own; the service and mappers are
 * injected and only read.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.InvalidDataException
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumCollection
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.SearchSorting
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.mapper.AlbumCollectionMapper
import com.symelix.melomusic.core.network.mapper.AlbumMapper
import com.symelix.melomusic.core.network.service.AlbumService
import com.symelix.melomusic.core.network.utils.handleResponse
import com.symelix.melomusic.core.network.utils.handleResponseInternal
import com.symelix.melomusic.core.network.utils.parseErrorFromStatus
import javax.inject.Inject

/**
 * Two parameters take an AlbumMapper: fetchAlbums and getStoreAlbums map through mapper, and the
 * other methods map through albumMapper.
 */
internal class AlbumRemoteImpl @Inject constructor(
    private val albumService: AlbumService,
    private val mapper: AlbumMapper,
    private val albumMapper: AlbumMapper,
    private val albumCollectionMapper: AlbumCollectionMapper,
) : AlbumRemote {

    /**
     * Paged list of albums of the given type, always sorted newest first; unlike getStoreAlbums,
     * no query or sort order is taken from the caller.
     */
    override suspend fun fetchAlbums(
        type: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>> {
        // The first lambda performs the request and the second receives the body; the block's last
        // expression is the result, and the labelled return below exits only this block, not
        // fetchAlbums.
        return handleResponseInternal({
            albumService.fetchAlbum(
                type = type,
                page = page,
                sorting = "newest"
            )
        }) { body ->
            // A failing status in the body short-circuits the mapping
            parseErrorFromStatus(body.status, body.message)?.let { return@handleResponseInternal it }

            // Null entries are skipped, and a missing data array gives an empty list rather than
            // an error, so a page with no albums still succeeds if pagination is present; for
            // example data of [a, null, b] yields two albums.
            val albumList = body.data?.mapNotNull { it?.let { data -> mapper.mapMini(data) } }
                .orEmpty()

            // Without meta.pagination the call fails with InvalidDataException even when albums
            // were parsed. Missing counters become 0 and are passed by position as total,
            // per_page, count, current_page, total_pages; for example total 45, per_page 20,
            // current_page 3 with count and total_pages absent gives PaginateData(45, 20, 0, 3, 0,
            // albums).
            body.meta?.pagination?.let { pagination ->
                NetworkResult.Success(
                    PaginateData(
                        pagination.total ?: 0,
                        pagination.per_page ?: 0,
                        pagination.count ?: 0,
                        pagination.current_page ?: 0,
                        pagination.total_pages ?: 0,
                        albumList
                    )
                )
            } ?: NetworkResult.Error(InvalidDataException())
        }
    }

    /**
     * Store search: the query and the caller's sort order are sent, and the album type is fixed to
     * "store".
     */
    override suspend fun getStoreAlbums(
        page: Int,
        query: String,
        sorting: SearchSorting
    ): NetworkResult<PaginateData<AlbumMini>> {
        // Used as an expression, this when must cover every SearchSorting value, so a new constant
        // will not compile until it is given a string here.
        val sortBy = when (sorting) {
            SearchSorting.OLDEST -> "oldest"
            SearchSorting.NEWEST -> "newest"
        }
        return handleResponseInternal({
            // Arguments are passed by position, so they rely on the service method's parameter
            // order; reordering its parameters would shift the values into the wrong fields.
            albumService.fetchAlbum("store", page, query, sortBy)
        }) { body ->
            parseErrorFromStatus(body.status, body.message)?.let { return@handleResponseInternal it }

            val albumList = body.data?.mapNotNull { it?.let { data -> mapper.mapMini(data) } }.orEmpty()

            body.meta?.pagination?.let { pagination ->
                NetworkResult.Success(
                    PaginateData(
                        pagination.total ?: 0,
                        pagination.per_page ?: 0,
                        pagination.count ?: 0,
                        pagination.current_page ?: 0,
                        pagination.total_pages ?: 0,
                        albumList
                    )
                )
            } ?: NetworkResult.Error(InvalidDataException())
        }
    }

    /**
     * Single album by id, mapped in full through albumMapper.map; status and error handling are
     * left to handleResponse.
     */
    override suspend fun getAlbumDetail(id: String): NetworkResult<Album> {
        return handleResponse({ albumService.fetchAlbumInfo(id) }) { albumMapper.map(it) }
    }

    /**
     * Details of one collection; the body is mapped in one step with no status check in this
     * method.
     */
    override suspend fun fetchCollectionInfo(collectionId: String): NetworkResult<AlbumCollection> {
        return handleResponse({ albumService.fetchCollectionInfo(collectionId) }) {
            albumCollectionMapper.map(it)
        }
    }

    override suspend fun fetchCollection(): NetworkResult<List<AlbumCollection>> {
        // Each collection is mapped one by one in response order, so an empty list maps to an
        // empty list.
        return handleResponse({ albumService.fetchCollection() }) { collection ->
            collection.map { albumCollectionMapper.map(it) }
        }
    }

    /**
     * Same service call and mapping as getAlbumDetail, so both give equal results for the same id.
     */
    override suspend fun fetchAlbumInfo(id: String): NetworkResult<Album> {
        return handleResponse({ albumService.fetchAlbumInfo(id) }) { albumMapper.map(it) }
    }

    /**
     * Not paged: the whole list from the service is mapped to AlbumMini with no pagination
     * metadata.
     */
    override suspend fun getPopularAlbums(): NetworkResult<List<AlbumMini>> {
        return handleResponse({ albumService.getPopularAlbums() }) { albums ->
            albums.map { albumMapper.mapMini(it) }
        }
    }

    /**
     * Albums related to albumId, fetched page by page and wrapped in PaginateData with the same
     * status check and zero defaults as fetchAlbums.
     */
    override suspend fun getRelatedAlbums(
        albumId: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>> {
        return handleResponseInternal({
            albumService.relatedAlbumsSeeMore(albumId, page = page)
        }) { body ->
            parseErrorFromStatus(body.status, body.message)?.let { return@handleResponseInternal it }

            // Entries here go through albumMapper.map, not mapMini as in the other paged methods.
            val albumList = body.data?.mapNotNull { it?.let { data -> albumMapper.map(data) } }.orEmpty()

            body.meta?.pagination?.let { pagination ->
                NetworkResult.Success(
                    PaginateData(
                        pagination.total ?: 0,
                        pagination.per_page ?: 0,
                        pagination.count ?: 0,
                        pagination.current_page ?: 0,
                        pagination.total_pages ?: 0,
                        albumList
                    )
                )
            } ?: NetworkResult.Error(InvalidDataException())
        }
    }

    /**
     * Albums in which the artist is featured; page is passed through unchanged and counters
     * default to 0 when absent.
     */
    override suspend fun getArtistFeaturingAlbums(
        artistId: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>> {
        return handleResponseInternal({
            albumService.getArtistFeaturingAlbums(artistId, page)
        }) { body ->
            parseErrorFromStatus(body.status, body.message)?.let { return@handleResponseInternal it }

            val albumList = body.data?.mapNotNull { it?.let { data -> albumMapper.mapMini(data) } }.orEmpty()

            body.meta?.pagination?.let { pagination ->
                NetworkResult.Success(
                    PaginateData(
                        pagination.total ?: 0,
                        pagination.per_page ?: 0,
                        pagination.count ?: 0,
                        pagination.current_page ?: 0,
                        pagination.total_pages ?: 0,
                        albumList
                    )
                )
            } ?: NetworkResult.Error(InvalidDataException())
        }
    }

    /**
     * The artist's own albums; paging and error handling are the same as getArtistFeaturingAlbums,
     * only the service endpoint differs.
     */
    override suspend fun getArtistAlbums(
        artistId: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>> {
        return handleResponseInternal({
            albumService.getArtistAlbums(artistId, page)
        }) { body ->
            parseErrorFromStatus(body.status, body.message)?.let { return@handleResponseInternal it }

            val albumList = body.data?.mapNotNull { it?.let { data -> albumMapper.mapMini(data) } }.orEmpty()

            body.meta?.pagination?.let { pagination ->
                NetworkResult.Success(
                    PaginateData(
                        pagination.total ?: 0,
                        pagination.per_page ?: 0,
                        pagination.count ?: 0,
                        pagination.current_page ?: 0,
                        pagination.total_pages ?: 0,
                        albumList
                    )
                )
            } ?: NetworkResult.Error(InvalidDataException())
        }
    }

    /**
     * Favourite albums for the given page; a missing pagination block makes the whole call fail
     * even if data is present.
     */
    override suspend fun getFavoriteAlbum(page: Int): NetworkResult<PaginateData<AlbumMini>> {
        return handleResponseInternal({
            albumService.getFavoriteAlbums(page)
        }) { body ->
            parseErrorFromStatus(body.status, body.message)?.let { return@handleResponseInternal it }

            val albumList = body.data?.mapNotNull { it?.let { data -> albumMapper.mapMini(data) } }.orEmpty()

            body.meta?.pagination?.let { pagination ->
                NetworkResult.Success(
                    PaginateData(
                        pagination.total ?: 0,
                        pagination.per_page ?: 0,
                        pagination.count ?: 0,
                        pagination.current_page ?: 0,
                        pagination.total_pages ?: 0,
                        albumList
                    )
                )
            } ?: NetworkResult.Error(InvalidDataException())
        }
    }

    /**
     * Purchased albums for the given page, built the same way as getFavoriteAlbum.
     */
    override suspend fun getPurchaseAlbum(page: Int): NetworkResult<PaginateData<AlbumMini>> {
        return handleResponseInternal({
            albumService.getPurchaseAlbums(page)
        }) { body ->
            parseErrorFromStatus(body.status, body.message)?.let { return@handleResponseInternal it }

            val albumList = body.data?.mapNotNull { it?.let { data -> albumMapper.mapMini(data) } }.orEmpty()

            body.meta?.pagination?.let { pagination ->
                NetworkResult.Success(
                    PaginateData(
                        pagination.total ?: 0,
                        pagination.per_page ?: 0,
                        pagination.count ?: 0,
                        pagination.current_page ?: 0,
                        pagination.total_pages ?: 0,
                        albumList
                    )
                )
            } ?: NetworkResult.Error(InvalidDataException())
        }
    }

    /**
     * One call per toggle; the caller learns the new state only from the returned flag.
     */
    override suspend fun toggleAlbumFavorite(id: String): NetworkResult<Boolean> {
        // Only the isFavourite flag from the response body is returned, not the album itself.
        return handleResponse({ albumService.favoriteAlbum(id) }) { it.isFavourite }
    }
}
