/*
 * Fetches the current user's profile through meloApiService, maps it to UserDomain with
 * userMapper, and stores it in userAccountHelper when the fetch succeeds. An empty body, an error
 * status inside a 2xx body, a non-2xx response or a thrown exception all end as a
 * NetworkResult.Error. The function returns nothing, so on error the stored account stays
 * unchanged.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.InvalidDataException
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.doOnSuccess
import com.symelix.melomusic.core.model.UserDomain
import com.symelix.melomusic.core.network.model.response.ApiStatus
import com.symelix.melomusic.core.network.model.response.ProfileData
import com.symelix.melomusic.core.network.utils.handleResponseCallback
import com.symelix.melomusic.core.network.utils.mapGeneralException
import com.symelix.melomusic.core.network.utils.mapHttpException
import com.symelix.melomusic.core.network.utils.parseErrorFromStatus
import timber.log.Timber

private suspend fun PaymentRemote.subscribeWithCoinAction() {
    val result: NetworkResult<UserDomain> = try {
        val response = meloApiService.fetchUserInfo()
        val userData = response.body()
        when {
            response.isSuccessful -> {
                // A successful response with no body cannot be mapped, so it becomes an
                // InvalidDataException error.
                if (userData == null) {
                    NetworkResult.Error(InvalidDataException())
                } else {
                    // A 2xx body can still report an error status. When
                    // handleResponseCallback(null) returns a result, that result replaces the
                    // parsed status error.
                    val errorResult = (userData as? ApiStatus)
                        ?.let { parseErrorFromStatus(it) }
                        ?.let { handleResponseCallback<UserDomain>(null) ?: it }

                    // The cast assumes the body is ProfileData; if it is not, the
                    // ClassCastException is caught below and mapped like any other throwable.
                    errorResult ?: NetworkResult.Success(
                        userMapper.map(userData as ProfileData),
                    )
                }
            }

            else -> {
                val exception = mapHttpException(response.code(), response.message())
                Timber.e(exception)
                // A result from handleResponseCallback on the error body takes precedence over the
                // mapped HTTP exception.
                handleResponseCallback<UserDomain>(response.errorBody()) ?: NetworkResult.Error(exception)
            }
        }
    } catch (e: Throwable) {
        val exception = mapGeneralException(e)
        Timber.e(exception)
        NetworkResult.Error(exception)
    }

    result.doOnSuccess { userAccountHelper.update(it) }
}
