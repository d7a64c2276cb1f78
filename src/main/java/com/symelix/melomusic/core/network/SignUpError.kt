/*
 * Builds a registration error from a sign-up response, carrying the server's message when a body
 * is present.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.valneria.common.android.RegisterFailedException
import com.symelix.melomusic.core.network.model.response.ErrorResponse

import kotlinx.serialization.json.Json

import okhttp3.ResponseBody

internal fun signUpError(body: ResponseBody?): NetworkResult.Error {
    // A null body gives a null message; a body that is not ErrorResponse JSON makes
    // decodeFromString throw.
    val message = body?.string()?.let { Json.decodeFromString<ErrorResponse>(it).message }
    return NetworkResult.Error(RegisterFailedException(message))
}
