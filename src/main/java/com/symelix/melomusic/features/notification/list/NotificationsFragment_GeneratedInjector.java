/*
 * Declares the hook a Dagger component calls to inject members into a NotificationsFragment.
 */
package com.symelix.melomusic.features.notification.list;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
