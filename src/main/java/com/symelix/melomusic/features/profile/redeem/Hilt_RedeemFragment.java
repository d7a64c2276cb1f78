/*
 * inject() uses this object's GeneratedComponentManagerHolder component, cast to
 * RedeemFragment_GeneratedInjector, to fill the fields of this object typed as RedeemFragment.
 */
package com.symelix.melomusic.features.profile.redeem;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects RedeemFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_RedeemFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RedeemFragment() {
    super();
  }

  Hilt_RedeemFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Only the first call injects, because the flag is raised before the injector runs.
    if (!injected) {
      injected = true;
      ((RedeemFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_RedeemFragment>unsafeCast(this)).generatedComponent()).injectRedeemFragment(UnsafeCasts.<RedeemFragment>unsafeCast(this));
    }
  }
}
