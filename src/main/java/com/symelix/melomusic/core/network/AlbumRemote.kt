/*
 * Declares the suspending network calls for albums, and each one wraps its outcome in a
 * NetworkResult. Listing calls take a page number and return PaginateData pages. Popular albums
 * and collections come back as plain lists, and single lookups return one Album or
 * AlbumCollection.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumCollection
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.SearchSorting
import com.symelix.melomusic.core.model.pagination.PaginateData

/**
 * Contract cho các tác vụ liên quan đến Album trên mạng.
 */
interface AlbumRemote {

    suspend fun fetchAlbums(type: String, page: Int): NetworkResult<PaginateData<AlbumMini>>

    suspend fun getPurchaseAlbum(page: Int): NetworkResult<PaginateData<AlbumMini>>

    suspend fun getFavoriteAlbum(page: Int): NetworkResult<PaginateData<AlbumMini>>

    /**
     * Store listing is the only album page call that takes a search query and a SearchSorting
     * order.
     */
    suspend fun getStoreAlbums(
        page: Int,
        query: String,
        sorting: SearchSorting
    ): NetworkResult<PaginateData<AlbumMini>>

    suspend fun getArtistAlbums(
        artistId: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>>

    suspend fun getArtistFeaturingAlbums(
        artistId: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>>

    suspend fun getPopularAlbums(): NetworkResult<List<AlbumMini>>

    suspend fun fetchCollection(): NetworkResult<List<AlbumCollection>>

    suspend fun fetchCollectionInfo(collectionId: String): NetworkResult<AlbumCollection>

    suspend fun fetchAlbumInfo(id: String): NetworkResult<Album>

    suspend fun getAlbumDetail(id: String): NetworkResult<Album>

    /**
     * Paged under the given album's id, just as the artist listings are paged under an artist id.
     */
    suspend fun getRelatedAlbums(
        albumId: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>>

    suspend fun toggleAlbumFavorite(
        id: String
    ): NetworkResult<Boolean>
}
