/*
 * Injects a LiveVideoListFragment from the component this instance exposes as a
 * GeneratedComponentManagerHolder; the package-private constructors only call BaseFragment, with
 * or without a layout id.
 */
package com.symelix.melomusic.features.video.live;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects LiveVideoListFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_LiveVideoListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LiveVideoListFragment() {
    super();
  }

  Hilt_LiveVideoListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Repeated calls return at once because the flag is set on the first; that first call casts this
   * to LiveVideoListFragment for the injector.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LiveVideoListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_LiveVideoListFragment>unsafeCast(this)).generatedComponent()).injectLiveVideoListFragment(UnsafeCasts.<LiveVideoListFragment>unsafeCast(this));
    }
  }
}
