/*
 * Signs the user out everywhere: it drops push topic subscriptions, ends the Google and Facebook
 * sessions, then clears the stored account.
 */
package com.symelix.melomusic.domain.usecase

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.symelix.melomusic.core.pref.UserAccountHelper
import com.symelix.melomusic.util.FbLoginHelper
import com.symelix.melomusic.util.GoogleLoginHelper
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val googleLoginHelper: GoogleLoginHelper,
    private val fbLoginHelper: FbLoginHelper,
    private val userAccountHelper: UserAccountHelper
) {
    fun execute() {
        // This is read before userAccountHelper.logOut clears the profile, because profileData
        // throws once no user is held.
        val notifications = userAccountHelper.profileData.notificationSettings
        if (notifications != null) {
            // Only topics marked subscribed with a non-blank name are dropped.
            notifications.filter { it.subscribed && it.topicName.isNotBlank() }
                .forEach { Firebase.messaging.unsubscribeFromTopic(it.topicName) }
        }

        googleLoginHelper.logout()
        fbLoginHelper.logout()
        userAccountHelper.logOut()
    }
}
