/*
 * Connects the notification settings screen to NotificationSettingUseCase: the screen reads the
 * use case's settings flow through this ViewModel and sends toggles back, which run in
 * viewModelScope.
 */
package com.symelix.melomusic.features.notification.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.symelix.melomusic.core.model.Notification
import com.symelix.melomusic.domain.usecase.NotificationSettingUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class NotificationSettingsViewModel @Inject constructor(
    private val notificationSettingUseCase: NotificationSettingUseCase
) : ViewModel() {

    val notificationSettings: Flow<List<NotificationSettingUiModel>> =
        notificationSettingUseCase.notificationSettings

    /**
     * Returns at once without waiting for the toggle, and the launched call is cancelled if the
     * ViewModel is cleared first.
     */
    fun toggleNotification(type: Notification.NotificationSettingType) {
        viewModelScope.launch {
            notificationSettingUseCase.toggleNotification(type)
        }
    }
}
