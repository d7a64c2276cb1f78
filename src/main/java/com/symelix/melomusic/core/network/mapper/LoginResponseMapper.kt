/*
 * Splits a login response into a token and a mapped user, throwing InvalidDataException when the
 * response is null; a missing token becomes an empty string.
 */
package com.symelix.melomusic.core.network.mapper

import com.valneria.common.android.InvalidDataException
import com.symelix.melomusic.core.model.UserDomain
import com.symelix.melomusic.core.network.model.response.LoginResponse
import javax.inject.Inject

class LoginResponseMapper @Inject constructor(
    private val userMapper: UserMapper
) {
    fun map(response: LoginResponse?): Pair<String, UserDomain> {
        return (response ?: throw InvalidDataException()).let {
            Pair(it.token ?: "", userMapper.map(it.user))
        }
    }

}
