/*
 * Declares the album operations the app calls: detail lookups, paged and unpaged album lists,
 * collections and a favorite toggle. Every method except fetchAlbums is a suspend call that
 * returns a NetworkResult, so callers handle success and failure from one value. The paged list
 * methods take an explicit page number and return PaginateData. fetchAlbums instead returns a Flow
 * of PagingData that the caller collects.
 */
package com.symelix.melomusic.core.data

import androidx.paging.PagingData
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumCollection
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.SearchSorting
import com.symelix.melomusic.core.model.pagination.PaginateData
import kotlinx.coroutines.flow.Flow

interface AlbumRepository {
    suspend fun getAlbumDetail(id: String): NetworkResult<Album>
    /**
     * Returns a stream rather than one result, so it is not suspend; pages are requested by
     * whoever collects the PagingData.
     */
    fun fetchAlbums(type: String): Flow<PagingData<AlbumMini>>
    suspend fun getStoreAlbums(
        page: Int,
        query: String,
        sorting: SearchSorting
    ): NetworkResult<PaginateData<AlbumMini>>

    suspend fun fetchCollectionInfo(collectionId: String): NetworkResult<AlbumCollection>
    suspend fun fetchAlbumInfo(id: String): NetworkResult<Album>
    suspend fun getRelatedAlbums(
        albumId: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>>
    suspend fun getArtistAlbums(
        artistId: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>>

    suspend fun getArtistFeaturingAlbums(
        artistId: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>>

    suspend fun getFavoriteAlbum(page: Int): NetworkResult<PaginateData<AlbumMini>>
    suspend fun getPurchaseAlbum(page: Int): NetworkResult<PaginateData<AlbumMini>>

    /**
     * This method and getPopularAlbums take no page and return a whole List in one result.
     */
    suspend fun fetchCollection(): NetworkResult<List<AlbumCollection>>
    suspend fun getPopularAlbums(): NetworkResult<List<AlbumMini>>
    suspend fun toggleAlbumFavorite(id: String): NetworkResult<Boolean>

}
