/*
 * Builds the app's UserDomain from a profile response, handing streaming quality and each
 * notification setting type to injected mappers. Numeric counts are turned into strings with "0"
 * as the default, booleans default to false, and text fields default to empty strings.
 */
package com.symelix.melomusic.core.network.mapper

import com.valneria.common.android.InvalidDataException
import com.symelix.melomusic.core.model.LoginType
import com.symelix.melomusic.core.model.NotificationSetting
import com.symelix.melomusic.core.model.UserDomain
import com.symelix.melomusic.core.network.model.response.ProfileData

import javax.inject.Inject

class UserMapper @Inject constructor(
    private val qualityMapper: StreamingQualityMapper,
    private val notificationSettingTypeMapper: NotificationSettingTypeMapper
) {

    fun map(input: ProfileData?): UserDomain {
        // A null profile is treated as invalid data and throws rather than producing an empty
        // user.
        if (input == null) throw InvalidDataException()
        // Provider names are matched exactly and case-sensitively, so "Google" or a null provider
        // gives LoginType.UNKNOWN. The end date is copied unchanged.
        return UserDomain(
            id = input.id.orEmpty(),
            uuid = input.uuid.orEmpty(),
            name = input.name.orEmpty(),
            email = input.email.orEmpty(),
            phone = input.phone.orEmpty(),
            profileUrl = input.avatar.orEmpty(),
            remainCoins = input.remainAmount?.toString() ?: "0",
            streamingQuality = qualityMapper.map(input.streamingQualityString),
            hasSubscription = input.hasSubscription ?: false,
            notificationSettings = input.notificationSettings?.map {
                // A null notification list becomes an empty list. Each setting's label is passed
                // on without a default.
                NotificationSetting(
                    type = notificationSettingTypeMapper.map(it.type),
                    subscribed = it.subscribe ?: false,
                    topicName = it.androidTopicName.orEmpty(),
                    label = it.label
                )
            }.orEmpty(),
            registeredWithMelo = input.meloRegistered ?: false,
            autoRenewal = input.autoRenewal ?: false,
            remainingSubscriptionDays = input.remainingSubscriptionDays?.toString() ?: "0",
            hasMptRenewal = input.hasMptRenewal ?: false,
            loginType = when (input.socialProviderName) {
                "facebook" -> LoginType.FACEBOOK
                "apple" -> LoginType.APPLE
                "google" -> LoginType.GOOGLE
                "email" -> LoginType.EMAIL
                "mpt" -> LoginType.MPT
                else -> LoginType.UNKNOWN
            },
            subscriptionEndDate = input.endDate,
        )
    }
}
