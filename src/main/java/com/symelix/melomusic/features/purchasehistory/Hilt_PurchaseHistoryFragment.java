/*
 * inject() takes the component from this object as a GeneratedComponentManagerHolder, casts it to
 * PurchaseHistoryFragment_GeneratedInjector, and passes this object typed as
 * PurchaseHistoryFragment so its fields are filled.
 */
package com.symelix.melomusic.features.purchasehistory;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PurchaseHistoryFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_PurchaseHistoryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PurchaseHistoryFragment() {
    super();
  }

  Hilt_PurchaseHistoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is raised before injecting, so later calls skip straight past this block.
    if (!injected) {
      injected = true;
      ((PurchaseHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_PurchaseHistoryFragment>unsafeCast(this)).generatedComponent()).injectPurchaseHistoryFragment(UnsafeCasts.<PurchaseHistoryFragment>unsafeCast(this));
    }
  }
}
