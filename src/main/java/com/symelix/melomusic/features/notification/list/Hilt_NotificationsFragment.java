/*
 * Injects NotificationsFragment, a BindingFragment for FragmentNotificationsBinding, through its
 * inject() override and NotificationsFragment_GeneratedInjector.
 */
package com.symelix.melomusic.features.notification.list;

import com.symelix.melomusic.databinding.FragmentNotificationsBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects NotificationsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_NotificationsFragment extends BindingFragment<FragmentNotificationsBinding> {
  /**
   * One-way flag that limits injection to the first inject() call on an instance.
   */
  private boolean injected = false;

  /**
   * Only the layout-id constructor exists, since BindingFragment takes that id.
   */
  Hilt_NotificationsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_NotificationsFragment>unsafeCast(this)).generatedComponent()).injectNotificationsFragment(UnsafeCasts.<NotificationsFragment>unsafeCast(this));
    }
  }
}
