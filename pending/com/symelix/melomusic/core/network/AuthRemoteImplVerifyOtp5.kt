/*
 * Verifies a one-time code by sending the encrypted payload through the data remote and mapping
 * the reply to a token and a user. On success both are stored, and then the caller gets back only
 * Unit.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult

internal class AuthRemoteImpl(
    private val dataRemote: DataRemote,
    private val passCoder: PassCoder,
    private val tokenHelper: TokenHelper,
    private val userAccountHelper: UserAccountHelper,
) {

    suspend fun verifyOtp(payload: VerifyOtpPayload): NetworkResult<Unit> {
        return dataRemote.api(
            request = { verifyOtpEncrypted(passCoder.encryptVerifyOtp(payload)) },
            mapper = verifyOtpMapper
        ).onSuccess { (token, userDomain) ->
            // Keep the issued token and the signed-in user.
            saveToken(token)
            userAccountHelper.update(userDomain)
        }.flatMap {
            NetworkResult.Success(Unit)
        }
    }

    private fun saveToken(token: String): Boolean {
        tokenHelper.set(token)
        return true
    }
}
