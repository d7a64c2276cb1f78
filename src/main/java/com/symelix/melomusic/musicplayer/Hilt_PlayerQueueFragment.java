/*
 * Injects a PlayerQueueFragment over PlaybackFragment through the component reached by casting
 * this instance to GeneratedComponentManagerHolder; the constructors only forward to the base.
 */
package com.symelix.melomusic.musicplayer;

import com.symelix.melomusic.uamp.PlaybackFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PlayerQueueFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_PlayerQueueFragment extends PlaybackFragment {
  private boolean injected = false;

  Hilt_PlayerQueueFragment() {
    super();
  }

  Hilt_PlayerQueueFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The flag is set before the injector is asked, so every call after the first does nothing.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlayerQueueFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_PlayerQueueFragment>unsafeCast(this)).generatedComponent()).injectPlayerQueueFragment(UnsafeCasts.<PlayerQueueFragment>unsafeCast(this));
    }
  }
}
