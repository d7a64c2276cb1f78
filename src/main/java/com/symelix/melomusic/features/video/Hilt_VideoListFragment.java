/*
 * Injects a VideoListFragment over BaseFragment through the component reached by casting this
 * instance; both constructors, with or without a layout id, just forward to BaseFragment.
 */
package com.symelix.melomusic.features.video;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects VideoListFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_VideoListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_VideoListFragment() {
    super();
  }

  Hilt_VideoListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The first call asks the component's VideoListFragment injector to fill the fields; later calls
   * see the flag and do nothing.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VideoListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_VideoListFragment>unsafeCast(this)).generatedComponent()).injectVideoListFragment(UnsafeCasts.<VideoListFragment>unsafeCast(this));
    }
  }
}
