/*
 * Declares the album HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * implementation from these annotations, so each suspend call makes one request. Every method
 * returns a Retrofit Response. A non-2xx status therefore comes back as a Response with
 * isSuccessful false rather than as an exception, and callers must check it before reading body().
 * Listing calls take a page number and return a PaginationResponse wrapper, while detail and
 * favorite calls return a single album or collection.
 */
package com.symelix.melomusic.core.network.service

import com.symelix.melomusic.core.network.model.response.AlbumCollectionData
import com.symelix.melomusic.core.network.model.response.AlbumData
import com.symelix.melomusic.core.network.model.response.AlbumMiniData
import com.symelix.melomusic.core.network.model.response.PaginationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AlbumService {
    @GET("api/v2/album/top")
    suspend fun getPopularAlbums(): Response<List<AlbumData>>

    /**
     * When a caller omits query, the search parameter is still sent, with empty text; Retrofit
     * drops a query parameter only when its value is null.
     */
    @GET("api/v2/album")
    suspend fun fetchAlbum(@Query("type") type: String, @Query("page") page: Int, @Query("search") query: String = "",
                           @Query("sorting_type") sorting: String): Response<PaginationResponse<AlbumData>>

    @GET("api/v2/cms/collection")
    suspend fun fetchCollection(): Response<List<AlbumCollectionData>>

    @GET("api/v2/album-list/{id}")
    suspend fun fetchCollectionInfo(@Path("id") id: String): Response<AlbumCollectionData>

    @GET("api/v2/new/album/{id}")
    suspend fun fetchAlbumInfo(@Path("id") id: String): Response<AlbumData>

    @GET("api/v2/album/{id}/seeMore")
    suspend fun relatedAlbumsSeeMore(@Path("id") id: String, @Query("type") type: String = "1", @Query("page") page: Int): Response<PaginationResponse<AlbumMiniData>>

    @POST("api/v2/album/{item_id}/favourite")
    suspend fun favoriteAlbum(@Path("item_id") albumId: String): Response<AlbumData>

    /**
     * A path that starts with a slash resolves from the host root of the base URL, while a
     * relative path keeps any path segments the base URL carries.
     */
    @GET("/api/v2/user/album/favourite")
    suspend fun getFavoriteAlbums(@Query("page") page: Int): Response<PaginationResponse<AlbumData>>

    @GET("/api/v2/user/album/ordered")
    suspend fun getPurchaseAlbums(@Query("page") page: Int): Response<PaginationResponse<AlbumData>>

    @GET("api/v2/artist/{artist_id}/albums")
    suspend fun getArtistAlbums(
        @Path("artist_id") artistId: String,
        @Query("page") page: Int
    ): Response<PaginationResponse<AlbumData>>

    @GET("api/v2/artist/{artist_id}/featuring-albums")
    suspend fun getArtistFeaturingAlbums(
        @Path("artist_id") artistId: String,
        @Query("page") page: Int
    ): Response<PaginationResponse<AlbumData>>
}
