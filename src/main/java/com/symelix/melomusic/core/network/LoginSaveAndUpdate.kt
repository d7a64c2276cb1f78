/*
 * Saves the token from a login pair, then passes its user to userAccountHelper.update.
 */
package com.symelix.melomusic.core.network

import com.symelix.melomusic.core.model.UserDomain

internal fun AuthRemoteImpl.loginSaveAndUpdate(dto: Pair<String, UserDomain>): Unit {
    val (token, user) = dto
    saveToken(token)
    userAccountHelper.update(user)
}
