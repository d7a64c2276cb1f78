/*
 * Keeps a new-notification flag in the encrypted preferences and mirrors it in a StateFlow for
 * observers.
 */
package com.symelix.melomusic.core.pref

import androidx.core.content.edit

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private const val KEY_NEW_NOTIFICATION = "new_notification"

@Singleton
class NotificationWatcher @Inject constructor(
  private val meloPref: MeloPref,
) {
  private val _hasNewNotification = MutableStateFlow(false)

  /**
   * Each call reloads the stored flag into the same flow before returning it, so the first
   * observer sees the persisted value.
   */
  fun hasNewNotification(): StateFlow<Boolean> = _hasNewNotification.apply {
    value = meloPref.pref.getBoolean(KEY_NEW_NOTIFICATION, false)
  }

  fun setNewNotification() {
    // edit applies asynchronously, so the flow updates at once while the disk write completes
    // later.
    meloPref.pref.edit { putBoolean(KEY_NEW_NOTIFICATION, true) }
    _hasNewNotification.value = true
  }

  fun clear() {
    meloPref.pref.edit { putBoolean(KEY_NEW_NOTIFICATION, false) }
    _hasNewNotification.value = false
  }
}
