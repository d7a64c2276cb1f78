/*
 * Reports a user update as plain success and does not pass the user on.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.UserDomain

internal fun updateUserSuccess(user: UserDomain): NetworkResult<Unit> =
    NetworkResult.Success(Unit)
