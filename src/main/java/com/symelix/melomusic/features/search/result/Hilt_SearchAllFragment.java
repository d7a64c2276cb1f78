/*
 * Runs injection for a SearchAllFragment through the component reached by casting this instance to
 * GeneratedComponentManagerHolder; both package-private constructors just forward to
 * PlaybackFragment.
 */
package com.symelix.melomusic.features.search.result;

import com.symelix.melomusic.uamp.PlaybackFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SearchAllFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_SearchAllFragment extends PlaybackFragment {
  private boolean injected = false;

  Hilt_SearchAllFragment() {
    super();
  }

  Hilt_SearchAllFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Setting the flag first makes later calls return at once, so the injector fills the fields once
   * per instance.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchAllFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SearchAllFragment>unsafeCast(this)).generatedComponent()).injectSearchAllFragment(UnsafeCasts.<SearchAllFragment>unsafeCast(this));
    }
  }
}
