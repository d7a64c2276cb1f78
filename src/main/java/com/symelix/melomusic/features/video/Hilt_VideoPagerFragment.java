/*
 * Fills a VideoPagerFragment's fields through the VideoPagerFragment injector of the component
 * reached through this instance; the two constructors only forward to BaseFragment.
 */
package com.symelix.melomusic.features.video;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects VideoPagerFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_VideoPagerFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_VideoPagerFragment() {
    super();
  }

  Hilt_VideoPagerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The flag is set before injection, so a repeated call is a no-op and this method never injects
   * the same instance twice.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VideoPagerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_VideoPagerFragment>unsafeCast(this)).generatedComponent()).injectVideoPagerFragment(UnsafeCasts.<VideoPagerFragment>unsafeCast(this));
    }
  }
}
