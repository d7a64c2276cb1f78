/*
 * Injects a VideoPlaylistDetailFragment using the component reached by casting this instance to
 * GeneratedComponentManagerHolder; the constructors pass an optional layout id straight to
 * BaseFragment.
 */
package com.symelix.melomusic.features.video;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects VideoPlaylistDetailFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_VideoPlaylistDetailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_VideoPlaylistDetailFragment() {
    super();
  }

  Hilt_VideoPlaylistDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Both casts are only checked at run time: the instance must be a VideoPlaylistDetailFragment
   * and implement the holder interface; the flag limits injection to one run.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VideoPlaylistDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_VideoPlaylistDetailFragment>unsafeCast(this)).generatedComponent()).injectVideoPlaylistDetailFragment(UnsafeCasts.<VideoPlaylistDetailFragment>unsafeCast(this));
    }
  }
}
