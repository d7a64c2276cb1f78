/*
 * Supplies PurchasedAlbumsFragment's injected members: the inject() override fetches the component
 * from generatedComponent() and hands it this fragment.
 */
package com.symelix.melomusic.features.library.album.purchased;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PurchasedAlbumsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_PurchasedAlbumsFragment extends BaseFragment {
  /**
   * True after the first inject() call; the flag is set before injecting and never cleared.
   */
  private boolean injected = false;

  Hilt_PurchasedAlbumsFragment() {
    super();
  }

  Hilt_PurchasedAlbumsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Only the first call passes; the cast to GeneratedComponentManagerHolder throws if that
    // interface is not implemented.
    if (!injected) {
      injected = true;
      ((PurchasedAlbumsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_PurchasedAlbumsFragment>unsafeCast(this)).generatedComponent()).injectPurchasedAlbumsFragment(UnsafeCasts.<PurchasedAlbumsFragment>unsafeCast(this));
    }
  }
}
