/*
 * Keeps the signed-in user as JSON under the "user_info" preference key and mirrors it in memory
 * and in a LiveData stream. The constructor restores the user once at startup. update writes the
 * preferences, memory and stream together, and logOut clears all three plus the "login_token" key.
 * Readers either poll profileData and the flags or collect liveUser, which skips the null posted
 * on logout.
 */
package com.symelix.melomusic.core.pref

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.symelix.melomusic.core.model.UserDomain
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Singleton
class UserAccountHelperImpl @Inject constructor(private val meloPref: MeloPref) :
    UserAccountHelper {
    private val userLive = MutableLiveData<UserDomain?>()
    private var _profileData: UserDomain? = null
    /**
     * Throws when no user is held, so callers check isLogIn first.
     */
    override val profileData: UserDomain
        get() = _profileData!!

    init {
        val pref = meloPref.pref
        val encodedUser = pref.getString("user_info", null)

        encodedUser?.let {
            // Stored JSON that fails to decode leaves the user logged out instead of crashing.
            val modelData: UserDomain? = runCatching { Json.decodeFromString<UserDomain>(it)}.getOrNull()

            if (modelData != null) {
                _profileData = modelData
                userLive.value = modelData
            }
        }
    }

    override fun isSubscribed(): Boolean {
        return profileData.hasSubscription
    }

    override fun isLogIn(): Boolean {
        return _profileData != null
    }

    override fun liveUser(): Flow<UserDomain> {
        return userLive.asFlow().filterNotNull()
    }

    override fun update(user: UserDomain) {
        val edit = meloPref.pref.edit()
        edit.putString(
            "user_info",
           Json.encodeToString(user)
        )
        edit.apply()
        _profileData = user
        userLive.postValue(user)
    }

    override fun logOut() {
        _profileData = null
        val edit = meloPref.pref.edit()
        edit.remove("login_token")
        edit.remove("user_info")
        edit.apply()
        userLive.postValue(null)
    }
}
