package com.symelix.melomusic.core.network.interceptor

import com.valneria.common.android.NoConnectionException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a call at once with NoConnectionException while the device is offline.
 */
class NoConnectionInterceptor @Inject constructor(
    private val connectionChecker: ConnectionChecker,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectionChecker.isConnected()) throw NoConnectionException
        return chain.proceed(chain.request())
    }
}
