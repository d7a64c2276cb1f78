/*
 * Turns a failed OTP check into an error carrying IncorrectOtpException, whatever the response
 * body contains.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.IncorrectOtpException
import com.valneria.common.android.NetworkResult

import okhttp3.ResponseBody

internal fun verifyOtpFailed(body: ResponseBody?): NetworkResult.Error =
    NetworkResult.Error(IncorrectOtpException)
