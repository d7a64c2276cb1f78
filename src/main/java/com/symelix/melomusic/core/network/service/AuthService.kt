/*
 * Declares the sign-up, login, social-token, phone OTP and account-deletion endpoints for
 * Retrofit. Email, Facebook and Google login and OTP verification all decode to LoginResponse, so
 * one handler can process any of them, while signUp returns ProfileData. Every call is wrapped in
 * Response, so a failing status is reported through isSuccessful rather than thrown.
 */
package com.symelix.melomusic.core.network.service

import com.symelix.melomusic.core.network.model.OtpData
import com.symelix.melomusic.core.network.model.OtpResponse
import com.symelix.melomusic.core.network.model.RequestOtp
import com.symelix.melomusic.core.network.model.response.LoginResponse
import com.symelix.melomusic.core.network.model.response.ProfileData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface AuthService {
    @FormUrlEncoded
    @POST("api/v2/register")
    suspend fun signUp(@Field("name") name: String, @Field("email") email: String, @Field("password") password: String,
                       @Field("password_confirmation") passwordConfirmation: String): Response<ProfileData>

    @FormUrlEncoded
    @POST("api/v2/login")
    suspend fun login(@Field("email") email: String, @Field("password") password: String): Response<LoginResponse>

    @FormUrlEncoded
    @POST("/api/v2/auth/facebook/new")
    suspend fun fbLogin(@Field("token") token: String): Response<LoginResponse>

    @FormUrlEncoded
    @POST("/api/v2/auth/new-google")
    suspend fun googleLogin(@Field("token") token: String): Response<LoginResponse>

    /**
     * Unlike the form-encoded logins, both OTP calls serialize a whole request object as the body
     * through the configured converter.
     */
    @POST("/api/v2/auth/phone/request-otp")
    suspend fun getOtp(@Body request: RequestOtp): Response<OtpResponse>

    @POST("/api/v2/auth/phone/verify-otp")
    suspend fun verifyOtp(@Body request: OtpData): Response<LoginResponse>

    @POST("/api/v2/me/delete")
    suspend fun deleteAccount(): Response<Any>
}
