/*
 * Supplies PurchasedSongsFragment's members through the inject() override of PlaybackFragment, via
 * PurchasedSongsFragment_GeneratedInjector.
 */
package com.symelix.melomusic.features.library.songs.purchased;

import com.symelix.melomusic.uamp.PlaybackFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PurchasedSongsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_PurchasedSongsFragment extends PlaybackFragment {
  /**
   * Set ahead of injection, which keeps injection to the first inject() call.
   */
  private boolean injected = false;

  Hilt_PurchasedSongsFragment() {
    super();
  }

  Hilt_PurchasedSongsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Both casts assume the object implements GeneratedComponentManagerHolder and is a
    // PurchasedSongsFragment; only the first is checked.
    if (!injected) {
      injected = true;
      ((PurchasedSongsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_PurchasedSongsFragment>unsafeCast(this)).generatedComponent()).injectPurchasedSongsFragment(UnsafeCasts.<PurchasedSongsFragment>unsafeCast(this));
    }
  }
}
