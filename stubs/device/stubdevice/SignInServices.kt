// Device stand-in (host side, stubs/): not app code.
// The sign-in services a phone has and that can't be reached here: Google sign-in (Play services'
// account picker behind the SDK's sign-in activity) and Facebook's login screen. Each answers the
// SDK's own request as a person who picks the device's account would, with a test identity the stub
// server accepts (test-google:<email>, test-facebook:<email>); the SDKs and the app handle the answer.
package stubdevice

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import java.util.Date

object SignInServices {
    /** The account signed in on the device. */
    const val EMAIL = "listener@melo.test"

    /** The result the service gives for [intent] (result code, data), or null if the intent is not for one of them. */
    fun answer(intent: Intent): Pair<Int, Intent>? = when (intent.component?.className) {
        "com.google.android.gms.auth.api.signin.internal.SignInHubActivity" -> Activity.RESULT_OK to google()
        "com.facebook.FacebookActivity" -> Activity.RESULT_OK to facebook(intent)
        else -> null
    }

    private fun google(): Intent {
        val account = GoogleSignInAccount.zaa( // the SDK's own factory (id, idToken, email, names, photo, expiry, key, scopes)
            "100000000000000000001", "test-google:$EMAIL", EMAIL, "Melo Listener", "Melo", "Listener", null,
            System.currentTimeMillis() / 1000 + 3600, EMAIL, emptySet<Scope>(),
        )
        return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    private fun facebook(intent: Intent): Intent {
        val bundle = intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.apply { classLoader = LoginClient.Request::class.java.classLoader }
        @Suppress("DEPRECATION") val request = bundle.getParcelable<LoginClient.Request>("request")!!
        val token = AccessToken(
            "test-facebook:$EMAIL", request.applicationId, "100000000000001", request.permissions, emptyList(), emptyList(),
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 3_600_000), Date(), Date(System.currentTimeMillis() + 3_600_000),
        )
        return Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token))
    }
}
