/*
 * Holds a user profile that Gson reads from a JSON response. Where a property carries
 * @SerializedName, Gson matches it to that snake_case key; where it has none, Gson matches the
 * property's own name. Every property is nullable, so a key that is absent leaves the property
 * null. The class implements java.io.Serializable, so it can be written with Java serialization,
 * but only if the NotificationSettingData elements in the list are serializable too.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Match JSON keys by the annotations, not by property names, because the two differ. For example,
 * hasMptRenewal reads has_mpt_subscription and hasSubscription reads subscribe. Streaming quality
 * comes from two keys: streamingQuality is an Int and streamingQualityString is a String. Dates
 * stay as raw strings.
 */
data class ProfileData(
    val id: String?,
    val uuid: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
    @SerializedName("email_verified_at")
    val emailVerifiedDate: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    val avatar: String?,
    @SerializedName("remained_amount")
    val remainAmount: Long?,
    @SerializedName("streaming_quality")
    val streamingQuality: Int?,
    @SerializedName("subscription_day")
    val subscriptionDays: Int?,
    @SerializedName("subscription_days_left")
    val remainingSubscriptionDays: Int?,
    @SerializedName("subscribe")
    val hasSubscription: Boolean?,
    @SerializedName("auto_renewal")
    val autoRenewal: Boolean?,
    @SerializedName("user_streaming_quality")
    val streamingQualityString: String?,
    @SerializedName("melo_registered")
    val meloRegistered: Boolean?,
    @SerializedName("last_subscribe_platform")
    val lastSubscribedPlatform: String?,
    @SerializedName("device_token")
    val deviceToken: String?,
    @SerializedName("notification")
    val notificationEnabled: Boolean?,
    @SerializedName("noti_sub_list")
    val notificationSettings: List<NotificationSettingData>?,
    val device: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("social_provider_name")
    val socialProviderName: String?,
    @SerializedName("has_mpt_subscription")
    val hasMptRenewal: Boolean?
) : Serializable
