/*
 * Implements AuthRepository by forwarding each call to the injected AuthRemote with the same
 * arguments and returning its NetworkResult untouched. Results are not stored, so this class keeps
 * no signed-in user or session state. Any persistence that follows a login is not done here.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.ProfileUpdatePayload
import com.symelix.melomusic.core.model.UserDomain
import com.symelix.melomusic.core.network.AuthRemote
import com.symelix.melomusic.core.network.mapper.UserMapper
import java.io.File
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
    private val authRemote: AuthRemote,
    private val userMapper: UserMapper,
) : AuthRepository {

    /**
     * The UserDomain from the remote is passed on as is, with no conversion in this method.
     */
    override suspend fun login(email: String, pw: String): NetworkResult<UserDomain> {
        return authRemote.login(email, pw)
    }

    override suspend fun googleLogin(token: String): NetworkResult<UserDomain> {
        return authRemote.googleLogin(token)
    }

    override suspend fun fbLogin(token: String): NetworkResult<UserDomain> {
        return authRemote.fbLogin(token)
    }

    override suspend fun fetchMe(): NetworkResult<UserDomain> {
        return authRemote.fetchMe()
    }

    override suspend fun uploadAvatar(file: File): NetworkResult<Unit> {
        return authRemote.uploadAvatar(file)
    }

    /**
     * oldPassword comes first and password second, and both are Strings, so swapping them at a
     * call site still compiles but sends each value in the other's role.
     */
    override suspend fun updatePassword(
        oldPassword: String,
        password: String
    ): NetworkResult<Unit> {
        return authRemote.updatePassword(oldPassword, password)
    }

    override suspend fun updateUser(payload: ProfileUpdatePayload): NetworkResult<Unit> {
        return authRemote.updateUser(payload)
    }

    override suspend fun getOtp(phone: String): NetworkResult<Unit> {
        return authRemote.getOtp(phone)
    }

    override suspend fun verifyOtp(phone: String, otp: String): NetworkResult<Unit> {
        return authRemote.verifyOtp(phone, otp)
    }

    /**
     * Takes no id, so the remote decides which account is deleted.
     */
    override suspend fun deleteAccount(): NetworkResult<Unit> {
        return authRemote.deleteAccount()
    }

    /**
     * name, email and pw are all Strings forwarded by position, so their order here must match
     * AuthRemote.signUp.
     */
    override suspend fun signUp(
        name: String,
        email: String,
        pw: String
    ): NetworkResult<UserDomain> {
        return authRemote.signUp(name, email, pw)
    }
}
