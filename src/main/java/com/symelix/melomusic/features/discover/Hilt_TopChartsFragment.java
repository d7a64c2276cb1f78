/*
 * Gives TopChartsFragment, a PlaybackFragment, an inject() that takes the generated component from
 * this object and has its TopChartsFragment injector set the fragment's fields.
 */
package com.symelix.melomusic.features.discover;

import com.symelix.melomusic.uamp.PlaybackFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects TopChartsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_TopChartsFragment extends PlaybackFragment {
  private boolean injected = false;

  Hilt_TopChartsFragment() {
    super();
  }

  Hilt_TopChartsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The early flag flip turns any later call into a no-op.
    if (!injected) {
      injected = true;
      ((TopChartsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_TopChartsFragment>unsafeCast(this)).generatedComponent()).injectTopChartsFragment(UnsafeCasts.<TopChartsFragment>unsafeCast(this));
    }
  }
}
