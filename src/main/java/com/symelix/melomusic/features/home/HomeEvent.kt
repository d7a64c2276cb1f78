/*
 * Defines the home screen's one-shot outcomes: three bare signals, plus ads and version-update
 * events that carry their data.
 */
package com.symelix.melomusic.features.home

import com.symelix.melomusic.core.model.MeloAds
import com.symelix.melomusic.core.model.MeloVersionUpdate

sealed class HomeEvent {
    object ShowIntro : HomeEvent()

    object GoToLogin : HomeEvent()

    object ShowSubscription : HomeEvent()

    data class Ads(val ads: MeloAds) : HomeEvent()

    data class Update(val update: MeloVersionUpdate) : HomeEvent()
}
