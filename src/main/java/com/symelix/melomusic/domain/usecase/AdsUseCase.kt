/*
 * Records in shared preferences when an ad was last shown and with which image, and decides
 * whether ads may be shown.
 */
package com.symelix.melomusic.domain.usecase

import com.symelix.melomusic.core.pref.MeloPref
import javax.inject.Inject

class AdsUseCase @Inject constructor(private val meloPref: MeloPref) {

    /** Last Shown times  */
    private val lastShownAdsTime: Long
        get() = meloPref.sharedPref.getLong("last_shown_ads_time", 0)

    private val lastShownAdsImg: String
        get() = meloPref.sharedPref.getString("ads_image_url", "") ?: ""

    /**
     * Returns true once at least PERIOD ms have passed since millis: a timestamp 86_400_000 ms old
     * gives true, and one 1_000 ms old gives false.
     */
    fun isOver24Hour(millis: Long): Boolean {
        val currentTimeMillis = System.currentTimeMillis()

        return (currentTimeMillis - millis) >= PERIOD
    }

    fun saveLastShownTime(adsImage: String) {
        val edit = meloPref.sharedPref.edit()
        edit.putLong("last_shown_ads_time", System.currentTimeMillis())
        edit.putString("ads_image_url", adsImage)
        edit.apply()
    }

    // Ads are shown every time
    fun shouldDisplayAds(adsImage: String): Boolean {
        return true
    }

    companion object {
        const val PERIOD = 86_400_000 //24 hours
    }
}
