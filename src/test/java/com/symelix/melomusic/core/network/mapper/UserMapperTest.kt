/*
 * Parses a server profile JSON with Gson into ProfileData, maps it through UserMapper with the
 * real quality and notification mappers, and checks the User fields the screens read. Numbers
 * become strings, the quality text becomes an enum, and the notification list becomes typed
 * settings.
 */
package com.symelix.melomusic.core.network.mapper

import com.google.gson.Gson
import com.symelix.melomusic.core.model.Notification
import com.symelix.melomusic.core.model.StreamingQuality
import com.symelix.melomusic.core.network.model.response.ProfileData
import org.junit.Assert.assertEquals
import org.junit.Test

/** The user the app keeps is read from the fields the mapper fills. */
class UserMapperTest {

    @Test
    fun theProfileFieldsLandOnTheUserTheScreensRead() {
        // Built from JSON so the server's key names are exercised. The asserts hold only if
        // ProfileData maps these keys.
        val profile = Gson().fromJson(
            """{"id":"7","uuid":"u-7","name":"Aye","email":"aye@melo.test","phone":"0950","avatar":"http://img/7.png",
               "remained_amount":150,"subscribe":true,"auto_renewal":true,"user_streaming_quality":"high",
               "melo_registered":true,"subscription_days_left":12,"end_date":"2027-01-01 00:00:00",
               "social_provider_name":"google","has_mpt_subscription":true,
               "noti_sub_list":[{"type":"live","subscribe":true,"android_topic_name":"live_android","label":"Live"}]}""",
            ProfileData::class.java
        )

        val user = UserMapper(StreamingQualityMapper(), NotificationSettingTypeMapper()).map(profile)

        assertEquals("http://img/7.png", user.profileUrl)
        // The number 150 comes out as the string "150", and subscription_days_left 12 likewise as
        // "12".
        assertEquals("150", user.remainCoins)
        // StreamingQualityMapper turns the text "high" into StreamingQuality.High.
        assertEquals(StreamingQuality.High, user.streamingQuality)
        assertEquals(true, user.registeredWithMelo)
        assertEquals(true, user.autoRenewal)
        assertEquals(true, user.hasMptRenewal)
        assertEquals("12", user.remainingSubscriptionDays)
        // The end date is kept as the raw server text, not parsed.
        assertEquals("2027-01-01 00:00:00", user.subscriptionEndDate)
        // !! fails if the list is null, and single() fails unless exactly one setting was mapped.
        val setting = user.notificationSettings!!.single()
        // "live" maps to LIVE, and android_topic_name arrives as topicName.
        assertEquals(Notification.NotificationSettingType.LIVE, setting.type)
        assertEquals(true, setting.subscribed)
        assertEquals("live_android", setting.topicName)
    }
}
