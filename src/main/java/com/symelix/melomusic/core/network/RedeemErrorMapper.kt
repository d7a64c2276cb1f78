/*
 * Builds a NetworkResult.Error from a failed redeem response by parsing the body as RedeemResponse
 * JSON and using its message.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.MeloException
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.network.model.response.RedeemResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody

private typealias RedeemErrorMapper = (responseBody: ResponseBody?) -> NetworkResult.Error

/**
 * A null body gives a MeloException with a null message, and malformed JSON makes decodeFromString
 * throw out of the lambda.
 */
private val redeemErrorMapper: RedeemErrorMapper = {
    NetworkResult.Error(
        MeloException(
            it?.string()?.let { json -> Json.decodeFromString<RedeemResponse>(json).message },
        ),
    )
}
