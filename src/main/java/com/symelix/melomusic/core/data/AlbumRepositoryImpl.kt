/*
 * Implements AlbumRepository by passing each call to the injected AlbumRemote with its arguments
 * unchanged and returning the remote's NetworkResult as is, with no caching or mapping.
 * fetchAlbums is the one exception: it wraps remote.fetchAlbums in GenericPagingSource.createFlow,
 * so a page number supplied by the paging machinery reaches the remote on each load. The class
 * holds no state besides the remote, so calls may arrive in any order.
 */
package com.symelix.melomusic.core.data

import androidx.paging.PagingData
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.data.paging.GenericPagingSource
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumCollection
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.SearchSorting
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.AlbumRemote
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AlbumRepositoryImpl @Inject constructor(
    private val remote: AlbumRemote
) : AlbumRepository {

    /**
     * Both this method and fetchAlbumInfo return an Album for an id, but each calls a different
     * remote method, and the two are kept apart here.
     */
    override suspend fun getAlbumDetail(id: String): NetworkResult<Album> {
        return remote.getAlbumDetail(id)
    }

    /**
     * The lambda captures type and receives the page chosen by GenericPagingSource, so every page
     * load calls remote.fetchAlbums with the same type and a new page.
     */
    override fun fetchAlbums(type: String): Flow<PagingData<AlbumMini>> {
        return GenericPagingSource.createFlow { page ->
            remote.fetchAlbums(type, page = page)
        }
    }

    override suspend fun getStoreAlbums(
        page: Int,
        query: String,
        sorting: SearchSorting
    ): NetworkResult<PaginateData<AlbumMini>> {
        return remote.getStoreAlbums(
            page,
            query,
            sorting
        )
    }

    override suspend fun fetchCollectionInfo(collectionId: String): NetworkResult<AlbumCollection> {
        return remote.fetchCollectionInfo(collectionId)
    }

    override suspend fun fetchAlbumInfo(id: String): NetworkResult<Album> {
        return remote.fetchAlbumInfo(id)
    }

    /**
     * page is forwarded untouched, so the caller must use whatever page numbering the remote
     * expects.
     */
    override suspend fun getRelatedAlbums(
        albumId: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>> {
        return remote.getRelatedAlbums(
            albumId,
            page
        )
    }

    override suspend fun getArtistAlbums(
        artistId: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>> {
        return remote.getArtistAlbums(artistId, page)
    }

    override suspend fun getArtistFeaturingAlbums(
        artistId: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>> {
        return remote.getArtistFeaturingAlbums(
            artistId,
            page
        )
    }

    override suspend fun getFavoriteAlbum(page: Int): NetworkResult<PaginateData<AlbumMini>> {
        return remote.getFavoriteAlbum(page)
    }

    override suspend fun getPurchaseAlbum(page: Int): NetworkResult<PaginateData<AlbumMini>> {
        return remote.getPurchaseAlbum(page)
    }

    /**
     * Unlike the paged methods, the full list of collections comes back from a single remote call.
     */
    override suspend fun fetchCollection(): NetworkResult<List<AlbumCollection>> {
        return remote.fetchCollection()
    }

    override suspend fun getPopularAlbums(): NetworkResult<List<AlbumMini>> {
        return remote.getPopularAlbums()
    }

    /**
     * The Boolean is whatever the remote reports, and no local favorite state is kept or updated
     * here.
     */
    override suspend fun toggleAlbumFavorite(id: String): NetworkResult<Boolean> {
        return remote.toggleAlbumFavorite(id)
    }

}
