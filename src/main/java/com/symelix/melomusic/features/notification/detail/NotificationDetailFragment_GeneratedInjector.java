/*
 * Declares the hook a Dagger component calls to inject members into a NotificationDetailFragment.
 */
package com.symelix.melomusic.features.notification.detail;

public interface NotificationDetailFragment_GeneratedInjector {
  void injectNotificationDetailFragment(NotificationDetailFragment notificationDetailFragment);
}
