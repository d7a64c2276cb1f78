/*
 * Passes a fetched user to userAccountHelper.update and returns nothing.
 */
package com.symelix.melomusic.core.network

import com.symelix.melomusic.core.model.UserDomain

internal fun AuthRemoteImpl.fetchMeUpdate(user: UserDomain): Unit {
    userAccountHelper.update(user)
}
