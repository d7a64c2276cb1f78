/*
 * Declares the general app endpoints for Retrofit: the home and pick-for-you feeds, recent and
 * favorite songs, home section pages, ringtunes, ads, version checks, profile and avatar updates,
 * password change, device token registration, deep links, the notification toggle, and song lists
 * by artist or genre. Unlike the other service interfaces, it is public, so it can be used outside
 * this module. Each method returns Response, so a failing HTTP status shows up as isSuccessful
 * false, and callers must check it before using body().
 */
package com.symelix.melomusic.core.network.service

import com.symelix.melomusic.core.network.model.ProfileUpdateRequest
import com.symelix.melomusic.core.network.model.response.AdsData
import com.symelix.melomusic.core.network.model.response.CheckUpdateData
import com.symelix.melomusic.core.network.model.response.HomeResponse
import com.symelix.melomusic.core.network.model.response.MeloResponse
import com.symelix.melomusic.core.network.model.response.PaginationResponse
import com.symelix.melomusic.core.network.model.response.ProfileData
import com.symelix.melomusic.core.network.model.response.RingtuneResponse
import com.symelix.melomusic.core.network.model.response.SectionItemData
import com.symelix.melomusic.core.network.model.response.SongData
import com.symelix.melomusic.core.network.model.response.UpdatePasswordResponse
import com.symelix.melomusic.core.network.model.response.UpdateTokenResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface MeloApiService {
    @GET("/api/v2/user/recent-song")
    suspend fun fetchRecents(@Query("page") page: Int): Response<PaginationResponse<SongData>>

    @GET("api/v2/home")
    suspend fun getHome(): Response<HomeResponse>

    @GET("api/v2/pick-for-you")
    suspend fun getPickForYou(): Response<MeloResponse<List<SongData>>>

    @POST("api/v2/song/{song_id}/recent")
    suspend fun sendRecent(@Path("song_id") songId: String): Response<MeloResponse<SongData>>

    @POST("api/v2/song/{item_id}/favourite")
    suspend fun toggleSongFavorite(@Path("item_id") id: String): Response<SongData>

    @GET("/api/v2/user/song/favourite")
    suspend fun getFavoriteSongs(@Query("page") page: Int): Response<PaginationResponse<SongData>>

    @GET("/api/v2/user/song/ordered")
    suspend fun getPurchaseSongs(@Query("page") page: Int): Response<PaginationResponse<SongData>>

    /**
     * The albumId argument fills the section_id path segment.
     */
    @GET("api/v2/home-section/{section_id}/detail")
    suspend fun getSectionDetail(@Path("section_id") albumId: String, @Query("page") page: Int): Response<PaginationResponse<SectionItemData>>

    @GET("/api/v2/ringtunes/{album_id}")
    suspend fun fetchRingtunes(@Path("album_id") albumId: String): Response<RingtuneResponse>

    @GET("api/v2/popus-ads")
    suspend fun ads(): Response<MeloResponse<AdsData>>

    @GET("api/v2/version/android")
    suspend fun checkForUpdates(): Response<MeloResponse<CheckUpdateData>>


    /**
     * With Multipart and an unnamed Part, Retrofit requires a MultipartBody.Part, which already
     * carries its own form name and content type.
     */
    @Multipart
    @POST("api/v2/me/avatar")
    suspend fun uploadAvatar(@Part part: MultipartBody.Part): Response<ProfileData>

    @POST("api/v2/me/update")
    suspend fun updateUser(@Body profileUpdateRequest: ProfileUpdateRequest): Response<MeloResponse<ProfileData>>

    @GET("api/v2/me")
    suspend fun fetchUserInfo(): Response<ProfileData>

    @FormUrlEncoded
    @POST("api/v2/me/password/update")
    suspend fun updatePassword(
        @Field("current_password") oldPassword: String,
        @Field("password") newPassword: String,
        @Field("password_confirmation") confirmPassword: String
    ): Response<UpdatePasswordResponse>

    /**
     * The token travels as a path segment, which Retrofit URL-encodes by default. The device field
     * defaults to android in the form body, so a caller can pass only the token.
     */
    @FormUrlEncoded
    @POST("/api/v2/device-token/{token}")
    suspend fun updateToken(@Path("token") token: String, @Field("device") deviceType: String = "android"): Response<UpdateTokenResponse>

    /**
     * type and type_id are sent as query parameters on a POST with no body, and the link text
     * comes back inside MeloResponse.
     */
    @POST("api/v2/generate-deep-link")
    suspend fun generateDeepLink(@Query("type") type: String, @Query("type_id") typeId: String): Response<MeloResponse<String>>

    @POST("/api/v2/notification/toggle")
    suspend fun toggleNotification(): Response<ProfileData>
    @GET("api/v2/song/{id}/by-artist")
    suspend fun fetchArtistSongs(@Path("id") id: String, @Query("page") page: Int):
            Response<PaginationResponse<SongData>>
    /**
     * The genreId argument fills a path segment, and pages are requested the same way as in
     * fetchArtistSongs above.
     */
    @GET("api/v2/song/{genreId}/by-genre")
    suspend fun songByGenre(
        @Path("genreId") genreId: String,
        @Query("page") page: Int
    ): Response<PaginationResponse<SongData>>
}
