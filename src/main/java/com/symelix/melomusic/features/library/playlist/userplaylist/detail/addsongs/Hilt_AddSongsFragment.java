/*
 * Overrides BaseFragment's inject() so AddSongsFragment receives its members from
 * AddSongsFragment_GeneratedInjector, found through generatedComponent().
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail.addsongs;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects AddSongsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_AddSongsFragment extends BaseFragment {
  /**
   * A one-shot flag: after the first inject() call, further calls skip the component.
   */
  private boolean injected = false;

  Hilt_AddSongsFragment() {
    super();
  }

  Hilt_AddSongsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The holder cast throws ClassCastException if this object does not implement
    // GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((AddSongsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_AddSongsFragment>unsafeCast(this)).generatedComponent()).injectAddSongsFragment(UnsafeCasts.<AddSongsFragment>unsafeCast(this));
    }
  }
}
