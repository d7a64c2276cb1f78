/*
 * Wraps the user half of a Facebook login pair in a success result, leaving the token out.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.UserDomain

internal fun fbLoginSuccess(loginResult: Pair<String, UserDomain>): NetworkResult<UserDomain> =
    NetworkResult.Success(loginResult.second)
