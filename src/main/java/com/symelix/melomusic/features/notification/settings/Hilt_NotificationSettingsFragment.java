/*
 * Injects NotificationSettingsFragment by overriding BaseFragment's inject() hook with a call to
 * injectNotificationSettingsFragment.
 */
package com.symelix.melomusic.features.notification.settings;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects NotificationSettingsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_NotificationSettingsFragment extends BaseFragment {
  /**
   * Set before injecting and never cleared, so each instance is injected once.
   */
  private boolean injected = false;

  /**
   * The only constructor takes the layout id that NotificationSettingsFragment passes.
   */
  Hilt_NotificationSettingsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_NotificationSettingsFragment>unsafeCast(this)).generatedComponent()).injectNotificationSettingsFragment(UnsafeCasts.<NotificationSettingsFragment>unsafeCast(this));
    }
  }
}
