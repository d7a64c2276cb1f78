/*
 * Wraps the user half of a Google login pair in a success result, leaving the token out.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.UserDomain

internal fun googleLoginSuccess(loginResult: Pair<String, UserDomain>): NetworkResult<UserDomain> =
    NetworkResult.Success(loginResult.second)
