/*
 * Keeps Firebase Cloud Messaging topic subscriptions in line with the signed-in user's
 * notification settings, and exposes those settings as UI models. Each emission of the live user
 * runs the topic sync first and then builds the list. Toggling a setting goes through the
 * notification repository, followed by a fetch of the current user.
 */
package com.symelix.melomusic.domain.usecase

import com.valneria.common.android.map
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.symelix.melomusic.core.data.AuthRepository
import com.symelix.melomusic.core.data.NotificationRepository
import com.symelix.melomusic.core.model.Notification
import com.symelix.melomusic.core.pref.UserAccountHelper
import com.symelix.melomusic.features.notification.settings.NotificationSettingUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotificationSettingUseCase @Inject constructor(
    private val userAccountHelper: UserAccountHelper,
    private val notificationRepository: NotificationRepository,
    private val authRepository: AuthRepository
) {
    /**
     * This is a cold flow, so the topic sync runs once per collector for each emission, and the
     * subscribe calls repeat when there are several collectors. Null settings become an empty
     * list: no topic calls are made and the UI list is empty.
     */
    val notificationSettings: Flow<List<NotificationSettingUiModel>> =
        userAccountHelper.liveUser().map { userDomain ->
            val settings = userDomain.notificationSettings.orEmpty()
            settings.forEach {
                // Only EVENT, LIVE and GENERAL change Firebase topics. Settings of any other type
                // still appear in the returned list, but their topic state is left as it is.
                when (it.type) {
                    Notification.NotificationSettingType.EVENT,
                    Notification.NotificationSettingType.LIVE,
                    Notification.NotificationSettingType.GENERAL -> {
                        with(Firebase.messaging) {
                            if (it.subscribed) subscribeToTopic(it.topicName)
                            else unsubscribeFromTopic(it.topicName)
                        }
                    }

                    else -> {
                        // DO NOT SUBSCRIBE TOPIC FOR UNSUPPORTED TYPE
                    }
                }
            }

            // The output keeps the order of the user's settings, and a null label becomes an empty
            // string.
            return@map settings.map {
                NotificationSettingUiModel(
                    type = it.type,
                    enabled = it.subscribed,
                    label = it.label.orEmpty(),
                    topicName = it.topicName
                )
            }
        }

    suspend fun toggleNotification(type: Notification.NotificationSettingType) {
        // The mapped result of toggleSubscribe is dropped and this returns Unit, so the caller
        // gets no success or failure from this call.
        notificationRepository.toggleSubscribe(type).map {
            // Refresh me to update notification settings across the app
            authRepository.fetchMe()
        }
    }
}
