/*
 * Adds DiscoverFragment's inject() on top of PlaybackFragment: the generated component fetched
 * from this object is cast to the DiscoverFragment injector, which fills the fragment's fields.
 */
package com.symelix.melomusic.features.discover;

import com.symelix.melomusic.uamp.PlaybackFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects DiscoverFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_DiscoverFragment extends PlaybackFragment {
  private boolean injected = false;

  Hilt_DiscoverFragment() {
    super();
  }

  Hilt_DiscoverFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Because the flag is set before the call, every call after the first returns without
    // injecting.
    if (!injected) {
      injected = true;
      ((DiscoverFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_DiscoverFragment>unsafeCast(this)).generatedComponent()).injectDiscoverFragment(UnsafeCasts.<DiscoverFragment>unsafeCast(this));
    }
  }
}
