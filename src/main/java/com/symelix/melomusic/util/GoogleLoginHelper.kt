/*
 * Signs a user in with a Google account through either the classic Google Sign-In intent or the
 * One Tap flow, and publishes each outcome as a Result on loginResult. For the classic path the
 * caller launches getLoginIntent() and passes the returned ActivityResult to handleLoginResult.
 * For One Tap the caller calls startOneTapLogin with a launcher whose callback passes its result
 * to handleOneTapLoginResult. Both handlers turn the returned credential into a call on
 * AuthRepository, and only the classic path also signs into Firebase first. logout clears all
 * three sign-in sessions.
 */
package com.symelix.melomusic.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valneria.common.android.LoginCancelledException
import com.valneria.common.android.MeloException
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.Result
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.symelix.melomusic.R
import com.symelix.melomusic.core.data.AuthRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.tasks.await

import timber.log.Timber

class GoogleLoginHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authRepository: AuthRepository
) {

    /**
     * Backing store for loginResult; the setValue calls in the handlers need the main thread,
     * while the One Tap success paths use postValue.
     */
    private val _loginResult = MutableLiveData<Result<Unit>>()
    var loginResult: LiveData<Result<Unit>> = _loginResult

    private val googleSignInClient: GoogleSignInClient
    private val oneTapClient: SignInClient
    private val signInRequest: BeginSignInRequest

    /**
     * Both clients share the same web client id, so either path yields an ID token issued for that
     * server client.
     */
    init {
        val webClientId = context.getString(R.string.web_client_id)

        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(webClientId)
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(context, options)
        oneTapClient = Identity.getSignInClient(context)

        // Password support lets One Tap return a saved password instead of a token. Filtering by
        // authorized accounts offers only accounts already used with this app.
        signInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(webClientId)
                    .setFilterByAuthorizedAccounts(true)
                    .build()
            )
            .build()
    }

    /**
     * Failures here, including when no eligible account exists, are only logged. loginResult is
     * not updated, so observers see nothing for this attempt.
     */
    suspend fun startOneTapLogin(oneTapLoginLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        try {
            val beginSignInResult = oneTapClient.beginSignIn(signInRequest).await()
            val intentSender = beginSignInResult.pendingIntent.intentSender
            oneTapLoginLauncher.launch(
                IntentSenderRequest.Builder(
                    intentSender
                ).build()
            )
        } catch (e: IntentSender.SendIntentException) {
            Timber.e("Couldn't start One Tap UI: ${e.localizedMessage}")
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    fun getLoginIntent(): Intent = googleSignInClient.signInIntent

    /**
     * Result codes other than RESULT_CANCELED and RESULT_OK leave loginResult unchanged.
     */
    suspend fun handleLoginResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> {
                _loginResult.value = (Result.Error(LoginCancelledException))
                return
            }
            Activity.RESULT_OK -> {
                try {
                    // Loading is published before the account task is awaited, so observers can
                    // show progress; each caught outcome below overwrites it.
                    _loginResult.value = (Result.Loading)
                    val account =
                        GoogleSignIn.getSignedInAccountFromIntent(result.data)
                            .await()
                    val token = account.idToken
                    if (token == null) {
                        _loginResult.value =
                            (Result.Error(MeloException("idToken is null")))
                    } else {
                        // Firebase sign-in runs first; if it throws a FirebaseException, the
                        // backend login is skipped and the error is published and recorded.
                        // Exceptions of other types propagate to the caller.
                        authWithFirebase(token)
                        _loginResult.value =
                            (authWithBackend(token))
                    }
                } catch (e: ApiException) {
                    _loginResult.value = (Result.Error(e))
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e: FirebaseException) {
                    _loginResult.value = (Result.Error(e))
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Unlike handleLoginResult, this path publishes no Loading state and does not sign into
     * Firebase.
     */
    suspend fun handleOneTapLoginResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> {
                _loginResult.value = (Result.Error(LoginCancelledException))
                return
            }
            Activity.RESULT_OK -> {
                try {
                    // Throws ApiException when the intent carries no usable credential, which is
                    // caught below without a Crashlytics record.
                    val credential = oneTapClient.getSignInCredentialFromIntent(result.data)

                    val token = credential.googleIdToken
                    val id = credential.id
                    val password = credential.password

                    // Prefer the Google ID token, fall back to a saved password credential
                    when {
                        token != null -> {
                            _loginResult.postValue(authWithBackend(token))
                        }
                        password != null -> {
                            // The credential id is the saved username, passed as the email
                            // argument of AuthRepository.login.
                            _loginResult.postValue(authWithBackend(id, password))
                        }
                        else -> _loginResult.postValue(
                            Result.Error(MeloException("Cannot continue one tap login."))
                        )
                    }
                } catch (e: ApiException) {
                    _loginResult.value = (Result.Error(e))
                }
            }
        }
    }

    /**
     * Signs out of Firebase, One Tap and the classic client; the One Tap and classic calls return
     * tasks that are not awaited.
     */
    fun logout() {
        FirebaseAuth.getInstance().signOut()
        oneTapClient.signOut()
        googleSignInClient.signOut()
    }

    private suspend fun authWithFirebase(idToken: String) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        Firebase.auth.signInWithCredential(credential).await()
    }

    /**
     * Maps the repository outcome to Result, dropping any success payload and keeping the error's
     * exception.
     */
    private suspend fun authWithBackend(token: String): Result<Unit> {
        return when (val networkResult = authRepository.googleLogin(token)) {
            is NetworkResult.Success -> Result.Success(Unit)
            is NetworkResult.Error -> Result.Error(networkResult.exception)
        }
    }

    /**
     * Same mapping as the token overload, for a username and password.
     */
    private suspend fun authWithBackend(email: String, password: String): Result<Unit> {
        return when (val networkResult = authRepository.login(email, password)) {
            is NetworkResult.Success -> Result.Success(Unit)
            is NetworkResult.Error -> Result.Error(networkResult.exception)
        }
    }
}
