/*
 * Injects a LyricsFragment over PlaybackFragment using the component reached through this
 * instance; the two constructors just forward an optional layout id.
 */
package com.symelix.melomusic.musicplayer.lyrics;

import com.symelix.melomusic.uamp.PlaybackFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects LyricsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_LyricsFragment extends PlaybackFragment {
  private boolean injected = false;

  Hilt_LyricsFragment() {
    super();
  }

  Hilt_LyricsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call reaches the LyricsFragment injector; the flag blocks any later call from
   * filling the fields again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LyricsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_LyricsFragment>unsafeCast(this)).generatedComponent()).injectLyricsFragment(UnsafeCasts.<LyricsFragment>unsafeCast(this));
    }
  }
}
