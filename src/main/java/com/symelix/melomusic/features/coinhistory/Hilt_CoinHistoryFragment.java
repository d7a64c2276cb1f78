/*
 * Supplies CoinHistoryFragment's inject(), which gets the generated component through this
 * instance and passes the fragment to its CoinHistoryFragment injector for field injection.
 */
package com.symelix.melomusic.features.coinhistory;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects CoinHistoryFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_CoinHistoryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CoinHistoryFragment() {
    super();
  }

  Hilt_CoinHistoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Flipping the flag before injecting keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      ((CoinHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_CoinHistoryFragment>unsafeCast(this)).generatedComponent()).injectCoinHistoryFragment(UnsafeCasts.<CoinHistoryFragment>unsafeCast(this));
    }
  }
}
