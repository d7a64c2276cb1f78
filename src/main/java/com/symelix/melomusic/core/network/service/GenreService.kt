/*
 * Declares the genre endpoints for Retrofit: the genre list, one genre's detail capped by a limit,
 * and paged album and artist listings for a genre. All of them return Response, so HTTP failures
 * arrive through isSuccessful rather than as exceptions.
 */
package com.symelix.melomusic.core.network.service

import com.symelix.melomusic.core.network.model.response.AlbumData
import com.symelix.melomusic.core.network.model.response.ArtistData
import com.symelix.melomusic.core.network.model.response.GenreData
import com.symelix.melomusic.core.network.model.response.GenreDetailData
import com.symelix.melomusic.core.network.model.response.MeloResponse
import com.symelix.melomusic.core.network.model.response.PaginationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface GenreService {
    @GET("/api/v2/genre/{genre_id}/detail")
    suspend fun getGenreDetails(
        @Path("genre_id") genreId: String,
        @Query("limit") limit: Int
    ): Response<MeloResponse<GenreDetailData>>

    /**
     * The fixed type in the path picks the list from the shared seeMore endpoint: type 1 gives
     * albums here and type 2 gives artists below, and Retrofit appends page after it.
     */
    @GET("/api/v2/genre/{genre_id}/seeMore?type=1")
    suspend fun getGenreAlbums(
        @Path("genre_id") genreId: String,
        @Query("page") page: Int
    ): Response<PaginationResponse<AlbumData>>

    @GET("/api/v2/genre/{genre_id}/seeMore?type=2")
    suspend fun getGenreArtists(
        @Path("genre_id") genreId: String,
        @Query("page") page: Int
    ): Response<PaginationResponse<ArtistData>>

    @GET("api/v2/genre")
    suspend fun getGenres(): Response<MeloResponse<List<GenreData>>>
}
