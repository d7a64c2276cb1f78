/*
 * Injects a VideoPlaylistFragment over BaseFragment from the component reached through this
 * instance, with constructors that only forward an optional layout id.
 */
package com.symelix.melomusic.features.video;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects VideoPlaylistFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_VideoPlaylistFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_VideoPlaylistFragment() {
    super();
  }

  Hilt_VideoPlaylistFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call reaches the VideoPlaylistFragment injector; the flag is set before it, so
   * a re-entrant or repeated call returns at once.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VideoPlaylistFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_VideoPlaylistFragment>unsafeCast(this)).generatedComponent()).injectVideoPlaylistFragment(UnsafeCasts.<VideoPlaylistFragment>unsafeCast(this));
    }
  }
}
