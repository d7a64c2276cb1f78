/*
 * Splits a Facebook login pair into token and user, saves the token, then passes the user to
 * userAccountHelper.update.
 */
package com.symelix.melomusic.core.network

import com.symelix.melomusic.core.model.UserDomain

internal fun AuthRemoteImpl.fbLoginSaveAndUpdate(responseBody: Pair<String, UserDomain>): Unit {
    val (token, user) = responseBody
    saveToken(token)
    userAccountHelper.update(user)
}
