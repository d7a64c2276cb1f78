/*
 * Turns a failed login response into an error carrying LoginFailedException, whatever the body
 * contains.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.LoginFailedException
import com.valneria.common.android.NetworkResult

import okhttp3.ResponseBody

internal fun loginFailed(body: ResponseBody?): NetworkResult.Error =
    NetworkResult.Error(LoginFailedException)
