/*
 * Runs Facebook sign-in and exchanges the resulting access token with the backend, publishing
 * Loading, Success or Error through loginResult. fbLogin suspends on login(), which turns
 * LoginManager callbacks into a coroutine result, then passes the token string to authRepository.
 * The same callbackManager is given to both registerCallback and logInWithReadPermissions, so the
 * login result reaches the callback registered in login().
 */
package com.symelix.melomusic.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.valneria.common.android.LoginCancelledException
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.Result
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.symelix.melomusic.core.data.AuthRepository
import com.symelix.melomusic.extensions.emits
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class FbLoginHelper @Inject constructor(
    @ActivityContext private val context: Context,
    private val authRepository: AuthRepository
) {
    /**
     * Throws ClassCastException if the injected activity context is not an AppCompatActivity.
     */
    private val activity = context as AppCompatActivity

    val loginResult = MutableLiveData<Result<Unit>>()

    private val callbackManager = CallbackManager.Factory.create()

    suspend fun fbLogin() {
        loginResult.emits(Result.Loading)
        try {
            val token = login()
            val result = authRepository.fbLogin(token.token)
            // Rethrowing the network error sends backend failures down the same catch path as
            // Facebook failures.
            if (result is NetworkResult.Error) throw result.exception
            loginResult.emits(Result.Success(Unit))
        } catch (t: Throwable) {
            // Coroutine cancellation is rethrown so it propagates instead of being reported as a
            // login error.
            if (t is CancellationException) throw t
            // A user cancelling the dialog is not recorded in Crashlytics but is still logged and
            // emitted as an Error.
            if (t != LoginCancelledException) { // skip cancellation
                FirebaseCrashlytics.getInstance()
                    .recordException(t)
            }
            Timber.e(t)
            loginResult.emits(Result.Error(t))
        }
    }

    fun logout() {
        LoginManager.getInstance().logOut()
    }

    private suspend fun login() = suspendCancellableCoroutine<AccessToken> { cont ->
        // Facebook login
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    cont.resume(result.accessToken)
                }

                override fun onCancel() {
                    // Cancelling the Facebook dialog surfaces as a LoginCancelledException
                    // failure, not as a coroutine cancellation.
                    cont.resumeWithException(LoginCancelledException)
                }

                override fun onError(error: FacebookException) {
                    cont.resumeWithException(error)
                }
            })
        // The callback is registered before the login UI starts, so the result has a receiver when
        // it arrives.
        LoginManager.getInstance().logInWithReadPermissions(
            activity, callbackManager, listOf("public_profile", "email")
        )

        // If the waiting coroutine is cancelled, the callback is detached from the shared
        // callbackManager.
        cont.invokeOnCancellation {
            LoginManager.getInstance().unregisterCallback(callbackManager)
        }
    }

}
