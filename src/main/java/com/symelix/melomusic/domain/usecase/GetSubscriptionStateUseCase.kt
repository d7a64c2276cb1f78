/*
 * Gates a subscription feature. Subscribers get the alreadySubscribed callback at once, and
 * everyone else sees a subscription popup for that feature that can lead to
 * navigateToSubscription.
 */
package com.symelix.melomusic.domain.usecase

import android.content.Context
import com.symelix.melomusic.core.pref.UserAccountHelper
import com.symelix.melomusic.util.MeloPopup
import com.symelix.melomusic.util.SubscriptionFeature
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class GetSubscriptionStateUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val userAccountHelper: UserAccountHelper
) {
    fun execute(
        feature: SubscriptionFeature,
        navigateToSubscription: () -> Unit,
        alreadySubscribed: () -> Unit,
        onSubscribed: () -> Unit
    ) {
        // isSubscribed reads profileData, which throws when no user is logged in.
        if (userAccountHelper.isSubscribed()) {
            alreadySubscribed.invoke()
        } else {
            MeloPopup.showSubscriptionPopup(context, feature, navigateToSubscription)
        }
    }
}
