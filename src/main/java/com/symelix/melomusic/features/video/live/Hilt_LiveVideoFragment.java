/*
 * Injects a LiveVideoFragment through the component reached by casting this instance; both
 * constructors simply forward to BaseFragment.
 */
package com.symelix.melomusic.features.video.live;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects LiveVideoFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_LiveVideoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LiveVideoFragment() {
    super();
  }

  Hilt_LiveVideoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The flag goes up before the injector runs, so each instance has its injected fields filled at
   * most once.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LiveVideoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_LiveVideoFragment>unsafeCast(this)).generatedComponent()).injectLiveVideoFragment(UnsafeCasts.<LiveVideoFragment>unsafeCast(this));
    }
  }
}
