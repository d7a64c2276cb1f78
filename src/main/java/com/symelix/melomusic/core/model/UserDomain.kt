/*
 * Holds a user's profile, subscription and settings as an immutable value usable with both kotlinx
 * and Java serialization, deriving two flags from login type and subscription fields.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

@Serializable
data class UserDomain(
    val id: String,
    val uuid: String,
    val name: String,
    val email: String,
    val phone: String,
    val profileUrl: String,
    val remainCoins: String,
    val streamingQuality: StreamingQuality,
    val hasSubscription: Boolean,
    val notificationSettings: List<NotificationSetting>? = listOf(),
    val registeredWithMelo: Boolean,
    val autoRenewal: Boolean,
    val remainingSubscriptionDays: String,
    val hasMptRenewal : Boolean,
    val loginType: LoginType,
    val subscriptionEndDate: String?
) : java.io.Serializable {
    /**
     * Set once at construction, so copy() with a different loginType recomputes it.
     */
    val isMptUser : Boolean = loginType == LoginType.MPT
    /**
     * An MPT user with a subscription but hasMptRenewal false gets false.
     */
    val showMptUnsubscribe: Boolean = isMptUser && hasSubscription && hasMptRenewal
}
