/*
 * Declares the artist HTTP endpoints for Retrofit: listings, the signed-in user's followed and
 * recommended artists, artist detail, follow toggling, and per-artist playlist and video pages.
 * Most methods wrap the result in Response, so they report HTTP errors through isSuccessful. The
 * artist method instead returns the decoded PaginationResponse directly, so a non-2xx status is
 * thrown as an exception from that suspend call.
 */
package com.symelix.melomusic.core.network.service

import com.symelix.melomusic.core.network.model.response.ArtistData
import com.symelix.melomusic.core.network.model.response.ArtistDetailData
import com.symelix.melomusic.core.network.model.response.ArtistFollowResponse
import com.symelix.melomusic.core.network.model.response.MeloResponse
import com.symelix.melomusic.core.network.model.response.PaginationResponse
import com.symelix.melomusic.core.network.model.response.PlaylistData
import com.symelix.melomusic.core.network.model.response.VideoData
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ArtistService {

    @GET("api/v2/artist")
    suspend fun artist(@Query("type") type: String, @Query("page") page: Int): PaginationResponse<ArtistData>

    @GET("/api/v2/me/followed-artists")
    suspend fun fetchFollowedArtists(): Response<MeloResponse<List<ArtistData>>>

    @GET("/api/v2/me/recommended-artists")
    suspend fun recommendedArtists(): Response<MeloResponse<List<ArtistData>>>

    @GET("api/v2/artist/top")
    suspend fun fetchTopArtists(): Response<MeloResponse<List<ArtistData>>>

    /**
     * The fixed type=2 in the path selects playlists from the shared seeMore endpoint, and
     * Retrofit appends page after it; the type=1 below selects videos.
     */
    @GET("api/v2/artist/{artist_id}/seeMore?type=2")
    suspend fun getArtistPlaylists(
        @Path("artist_id") artistId: String,
        @Query("page") page: Int
    ): Response<PaginationResponse<PlaylistData>>

    @GET("api/v2/artist/{artist_id}/seeMore?type=1")
    suspend fun getArtistVideos(
        @Path("artist_id") artistId: String,
        @Query("page") page: Int
    ): Response<PaginationResponse<VideoData>>

    /**
     * FormUrlEncoded sends artist_id as a form field, and Retrofit requires at least one Field in
     * such a method.
     */
    @FormUrlEncoded
    @POST("api/v2/follow-artist")
    suspend fun toggleArtistFollow(@Field("artist_id") artistId: String): Response<ArtistFollowResponse>

    @GET("/api/v2/artist/{id}")
    suspend fun artistDetail(@Path("id") id: String): Response<ArtistDetailData>
}
