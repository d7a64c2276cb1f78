/*
 * Tags analytics with the logged-in account's profile id at startup; with no login, no user id is
 * set.
 */
package com.symelix.melomusic

import com.google.firebase.analytics.FirebaseAnalytics
import com.symelix.melomusic.core.pref.UserAccountHelper
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MeloApp : Hilt_MeloApp() {
    @Inject
    lateinit var userAccountHelper: UserAccountHelper

    override fun onCreate() {
        // Runs first because the Hilt base class injects userAccountHelper here.
        super.onCreate()
        if (userAccountHelper.isLogIn()) {
            FirebaseAnalytics.getInstance(this).setUserId(userAccountHelper.profileData.id)
        }
    }
}
