/*
 * Lets the injecting component fill the injected members of a NotificationSettingsFragment.
 */
package com.symelix.melomusic.features.notification.settings;

public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
