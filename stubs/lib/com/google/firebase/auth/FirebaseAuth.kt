// Stand-in for firebase-auth, which no registry here serves (stubs/, see README): the members the
// app calls. Signing in keeps the credential's account as the current user; nothing leaves the device.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    /** The id token of the signed-in account, or null after signOut. */
    var currentUserToken: String? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        currentUserToken = credential.idToken
        return Tasks.forResult(AuthResult(credential.idToken))
    }

    fun signOut() {
        currentUserToken = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class AuthCredential internal constructor(val idToken: String, val accessToken: String?)

class AuthResult internal constructor(val idToken: String)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String, accessToken: String?): AuthCredential = AuthCredential(idToken, accessToken)
}
