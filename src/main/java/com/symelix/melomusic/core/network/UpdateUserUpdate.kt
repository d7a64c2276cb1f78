/*
 * Passes the updated user to userAccountHelper.update and returns nothing.
 */
package com.symelix.melomusic.core.network

import com.symelix.melomusic.core.model.UserDomain

internal fun AuthRemoteImpl.updateUserUpdate(user: UserDomain): Unit {
    userAccountHelper.update(user)
}
