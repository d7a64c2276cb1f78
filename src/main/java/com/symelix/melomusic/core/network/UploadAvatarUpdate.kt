/*
 * Passes the user returned after an avatar upload to userAccountHelper.update, then reports
 * success with no payload.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.UserDomain

internal fun AuthRemoteImpl.uploadAvatarUpdate(user: UserDomain): NetworkResult<Unit> {
    userAccountHelper.update(user)
    return NetworkResult.Success(Unit)
}
