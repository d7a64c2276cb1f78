/*
 * Reads the saved token from MeloPref on every request. When the user is logged in and the token
 * is non-empty, it adds an Authorization Bearer header before passing the request on.
 */
package com.symelix.melomusic.core.network.interceptor

import com.symelix.melomusic.core.pref.MeloPref
import com.symelix.melomusic.core.pref.UserAccountHelper
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request of a logged-in user with the token saved at login.
 */
class TokenInterceptor @Inject constructor(
    private val userAccountHelper: UserAccountHelper,
    private val meloPref: MeloPref,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = meloPref.pref.getString(MeloPref.KEY_TOKEN, null)
        // A null or empty token sends the request unchanged, even while logged in.
        val request = if (userAccountHelper.isLogIn() && !token.isNullOrEmpty()) {
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        } else {
            chain.request()
        }
        return chain.proceed(request)
    }
}
