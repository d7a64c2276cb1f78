/*
 * Fills NotificationDetailFragment from the fragment component when BaseFragment's inject() hook
 * runs.
 */
package com.symelix.melomusic.features.notification.detail;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects NotificationDetailFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_NotificationDetailFragment extends BaseFragment {
  /**
   * Set before the injector call, so later inject() calls return at once.
   */
  private boolean injected = false;

  Hilt_NotificationDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Throws ClassCastException if this object is not a GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((NotificationDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_NotificationDetailFragment>unsafeCast(this)).generatedComponent()).injectNotificationDetailFragment(UnsafeCasts.<NotificationDetailFragment>unsafeCast(this));
    }
  }
}
