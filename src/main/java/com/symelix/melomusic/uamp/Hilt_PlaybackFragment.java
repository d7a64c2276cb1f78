/*
 * Member injection for PlaybackFragment. inject() looks up this fragment's Hilt component through
 * its GeneratedComponentManagerHolder and fills the fields, at most once per instance.
 */
package com.symelix.melomusic.uamp;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PlaybackFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_PlaybackFragment extends BaseFragment {
  /**
   * Set on the first inject() call. Every later call on the same instance skips injection.
   */
  private boolean injected = false;

  /**
   * Package-private, so only a subclass in this package can extend it.
   */
  Hilt_PlaybackFragment() {
    super();
  }

  Hilt_PlaybackFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call does nothing. If the base does not
      // implement GeneratedComponentManagerHolder, the cast throws.
      injected = true;
      ((PlaybackFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_PlaybackFragment>unsafeCast(this)).generatedComponent()).injectPlaybackFragment(UnsafeCasts.<PlaybackFragment>unsafeCast(this));
    }
  }
}
