/*
 * Declares sign-in, sign-up, profile, OTP and account-deletion calls, each a suspend function
 * returning a NetworkResult. Login, sign-up and fetchMe yield a UserDomain. The update, OTP and
 * delete calls carry only Unit, so callers learn success or failure but get no data back.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.ProfileUpdatePayload
import com.symelix.melomusic.core.model.UserDomain
import java.io.File

interface AuthRepository {
    suspend fun login(email: String, pw: String): NetworkResult<UserDomain>
    suspend fun googleLogin(token: String): NetworkResult<UserDomain>
    suspend fun fbLogin(token: String): NetworkResult<UserDomain>
    suspend fun fetchMe(): NetworkResult<UserDomain>
    suspend fun uploadAvatar(file: File): NetworkResult<Unit>
    suspend fun updatePassword(oldPassword: String, password: String): NetworkResult<Unit>
    suspend fun updateUser(payload: ProfileUpdatePayload): NetworkResult<Unit>
    suspend fun getOtp(phone: String): NetworkResult<Unit>
    suspend fun verifyOtp(phone: String, otp: String): NetworkResult<Unit>
    suspend fun deleteAccount(): NetworkResult<Unit>
    /**
     * Returns the created user as a UserDomain, the same type that the login methods give.
     */
    suspend fun signUp(
        name: String,
        email: String,
        pw: String
    ): NetworkResult<UserDomain>

}
