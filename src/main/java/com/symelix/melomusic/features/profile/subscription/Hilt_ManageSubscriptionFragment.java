/*
 * To inject, this object is cast to GeneratedComponentManagerHolder for its component. The
 * component is cast to ManageSubscriptionFragment_GeneratedInjector and given this object as a
 * ManageSubscriptionFragment.
 */
package com.symelix.melomusic.features.profile.subscription;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ManageSubscriptionFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_ManageSubscriptionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ManageSubscriptionFragment() {
    super();
  }

  Hilt_ManageSubscriptionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag turns every inject() after the first into a no-op, so the fields are not set twice.
    if (!injected) {
      injected = true;
      ((ManageSubscriptionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ManageSubscriptionFragment>unsafeCast(this)).generatedComponent()).injectManageSubscriptionFragment(UnsafeCasts.<ManageSubscriptionFragment>unsafeCast(this));
    }
  }
}
