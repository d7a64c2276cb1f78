package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.ProfileUpdatePayload
import com.symelix.melomusic.core.model.UserDomain
import java.io.File

/**
 * Contract cho các tác vụ xác thực trên mạng.
 */
interface AuthRemote {

    /**
     * Đăng nhập bằng email & password.
     */
    suspend fun login(
        email: String,
        pw: String
    ): NetworkResult<UserDomain>

    /**
     * Token-based sign-in returning the same UserDomain as login.
     */
    suspend fun fbLogin(
        token: String
    ): NetworkResult<UserDomain>

    suspend fun googleLogin(
        token: String
    ): NetworkResult<UserDomain>

    /**
     * Đăng ký tài khoản mới.
     */
    suspend fun signUp(
        name: String,
        email: String,
        pw: String
    ): NetworkResult<UserDomain>

    /**
     * Lấy thông tin người dùng hiện tại.
     */
    suspend fun fetchMe(): NetworkResult<UserDomain>

    /**
     * Requests an OTP for the phone; pass the same phone to verifyOtp.
     */
    suspend fun getOtp(
        phone: String
    ): NetworkResult<Unit>

    suspend fun verifyOtp(
        phone: String,
        otp: String
    ): NetworkResult<Unit>

    /**
     * Success returns Unit, so the updated user has to be read again with fetchMe.
     */
    suspend fun updateUser(
        payload: ProfileUpdatePayload
    ): NetworkResult<Unit>

    suspend fun updatePassword(
        oldPassword: String,
        password: String
    ): NetworkResult<Unit>

    suspend fun deleteAccount(
    ): NetworkResult<Unit>

    suspend fun uploadAvatar(
        file: File
    ): NetworkResult<Unit>
}
