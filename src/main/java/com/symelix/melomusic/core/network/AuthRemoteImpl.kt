/*
 * Implements AuthRemote by sending each account request (email, Google, Facebook and OTP sign-in,
 * sign-up, profile, password, avatar, deletion) through AuthService or MeloApiService and wrapping
 * it in a response helper, so callers always get a NetworkResult. Mappers turn response bodies
 * into domain types. On success the sign-in and profile paths pass the mapped value to a helper in
 * doOnSuccess, and only then does map reduce it to a UserDomain or Unit. That order lets the
 * helper see the token as well as the user. saveToken writes the token to meloPref, and
 * uploadAvatar passes its new user to userAccountHelper.
 */
package com.symelix.melomusic.core.network

import androidx.core.content.edit
import com.valneria.common.android.InvalidDataException
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.doOnSuccess
import com.valneria.common.android.map
import com.symelix.melomusic.core.model.ProfileUpdatePayload
import com.symelix.melomusic.core.model.StreamingQuality
import com.symelix.melomusic.core.model.UserDomain
import com.symelix.melomusic.core.network.mapper.LoginResponseMapper
import com.symelix.melomusic.core.network.mapper.UserMapper
import com.symelix.melomusic.core.network.model.OtpData
import com.symelix.melomusic.core.network.model.ProfileUpdateRequest
import com.symelix.melomusic.core.network.model.RequestOtp
import com.symelix.melomusic.core.network.service.AuthService
import com.symelix.melomusic.core.network.service.MeloApiService
import com.symelix.melomusic.core.network.utils.handleResponse
import com.symelix.melomusic.core.network.utils.handleMeloResponse
import com.symelix.melomusic.core.pref.MeloPref
import com.symelix.melomusic.core.pref.UserAccountHelper
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Every dependency is injected through the constructor; userAccountHelper is internal rather than
 * private, so other code in the same module can reach it through this instance.
 */
internal class AuthRemoteImpl @Inject constructor(
    private val meloApiService: MeloApiService,
    private val authService: AuthService,
    private val meloPref: MeloPref,
    internal val userAccountHelper: UserAccountHelper,
    private val userMapper: UserMapper,
    private val loginResponseMapper: LoginResponseMapper
) : AuthRemote {

    override suspend fun login(email: String, pw: String): NetworkResult<UserDomain> {
        // The mapper yields a token and user pair. doOnSuccess stores the token and the user before
        // map drops the token, so callers get only the user. With no error body, the errorMapper
        // returns null.
        return handleResponse(
            op = { authService.login(email, pw) },
            // turns the server's error body into the error shown to the user
            errorMapper = { errorBody ->
                errorBody?.let { NetworkResult.Error(InvalidDataException(it.string())) }
            },
            mapper = { loginResponseMapper.map(it) }
        )
            .doOnSuccess { loginSaveAndUpdate(it) }
            .map { it.second }
    }

    /**
     * Unlike login, sign-up keeps no token and calls no save helper: the body is mapped straight
     * to a UserDomain, and failures go through signUpError.
     */
    override suspend fun signUp(
        name: String,
        email: String,
        pw: String
    ): NetworkResult<UserDomain> {
        return handleResponse(
            // the password is sent again as its confirmation
            op = { authService.signUp(name, email, pw, pw) },
            errorMapper = ::signUpError,
            mapper = { userMapper.map(it) }
        )
    }

    override suspend fun googleLogin(token: String): NetworkResult<UserDomain> {
        // No errorMapper is passed, so failures take handleResponse's default path. Token
        // handling matches login.
        return handleResponse(
            op = { authService.googleLogin(token) },
            mapper = { loginResponseMapper.map(it) }
        )
            .doOnSuccess { googleLoginSaveAndUpdate(it) }
            .map { it.second }
    }

    /**
     * Same shape as googleLogin; only the endpoint and the success helper differ.
     */
    override suspend fun fbLogin(token: String): NetworkResult<UserDomain> {
        return handleResponse(
            op = { authService.fbLogin(token) },
            mapper = { loginResponseMapper.map(it) }
        )
            .doOnSuccess { fbLoginSaveAndUpdate(it) }
            .map { it.second }
    }

    override suspend fun uploadAvatar(file: File): NetworkResult<Unit> {
        // The wildcard image media type is sent for any file, whatever its extension.
        val requestFile = file.asRequestBody("image/*".toMediaType())
        // The part is named "avatar", and the filename sent is the File's own name.
        val multipartBody = MultipartBody.Part.createFormData(
            "avatar",
            file.name,
            requestFile
        )
        // The mapped user is passed to userAccountHelper.update inside map, so the returned
        // NetworkResult<Unit> carries that call's result.
        return handleResponse(
            op = { meloApiService.uploadAvatar(multipartBody) },
            mapper = { userMapper.map(it) }
        )
            .map { user -> userAccountHelper.update(user) }
    }

    /**
     * Unlike uploadAvatar, this returns the user itself, and fetchMeUpdate runs only as a side
     * effect.
     */
    override suspend fun fetchMe(): NetworkResult<UserDomain> {
        return handleResponse(
            op = { meloApiService.fetchUserInfo() },
            mapper = { userMapper.map(it) }
        )
            .doOnSuccess { fetchMeUpdate(it) }
    }

    /**
     * A null token is accepted, and SharedPreferences treats putString with null as removing the
     * key. The core-ktx edit block applies the change asynchronously by default.
     */
    internal fun saveToken(token: String?) {
        meloPref.pref.edit {
            putString("login_token", token)
        }
    }

    /**
     * The new password is sent twice, the second time as its confirmation; the empty mapper
     * discards the body, so success is Unit.
     */
    override suspend fun updatePassword(oldPassword: String, password: String): NetworkResult<Unit> {
        return handleResponse(
            op = { meloApiService.updatePassword(oldPassword, password, password) },
            mapper = { }
        )
    }

    override suspend fun updateUser(payload: ProfileUpdatePayload): NetworkResult<Unit> {
        // Because when is used as an expression, it must cover every StreamingQuality case; a new
        // case won't compile until it is given its uppercase server string.
        val quality = when(payload.streamQuality) {
            StreamingQuality.Low -> "LOW"
            StreamingQuality.Medium -> "MEDIUM"
            StreamingQuality.High -> "HIGH"
        }

        // The arguments are positional, so their order must match ProfileUpdateRequest's
        // constructor.
        val request = ProfileUpdateRequest(
            payload.name,
            payload.phone,
            quality
        )

        // This is the only method here that uses handleMeloResponse rather than handleResponse.
        // The updated user reaches updateUserUpdate before map turns the result into Unit.
        return handleMeloResponse(
            op = { meloApiService.updateUser(request) },
            mapper = { userMapper.map(it) }
        )
            .doOnSuccess { updatedUser ->
                updateUserUpdate(updatedUser)
            }
            .map { }
    }

    override suspend fun getOtp(phone: String): NetworkResult<Unit> {
        // The phone is wrapped in a request object, and the empty mapper ignores the response
        // body.
        val requestOtp = RequestOtp(phone)

        return handleResponse(
            op = { authService.getOtp(requestOtp) },
            mapper = { }
        )
    }

    /**
     * As in login, a successful verification stores the token and the user; callers get Unit.
     */
    override suspend fun verifyOtp(phone: String, otp: String): NetworkResult<Unit> {
        val verifyOtpData = OtpData(phone, otp)

        return handleResponse(
            op = { authService.verifyOtp(verifyOtpData) },
            errorMapper = { errorBody ->
                errorBody?.let { NetworkResult.Error(InvalidDataException(it.string())) }
            },
            mapper = { loginResponseMapper.map(it) }
        )
            .doOnSuccess { loginSaveAndUpdate(it) }
            .map { }
    }

    /**
     * Success yields Unit, and this method touches neither meloPref nor userAccountHelper.
     */
    override suspend fun deleteAccount(): NetworkResult<Unit> {
        return handleResponse(
            op = { authService.deleteAccount() },
            mapper = { }
        )
    }
}
