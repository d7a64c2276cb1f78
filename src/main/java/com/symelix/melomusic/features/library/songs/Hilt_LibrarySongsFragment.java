/*
 * Fills LibrarySongsFragment from the fragment component when BaseFragment's inject() hook is
 * called.
 */
package com.symelix.melomusic.features.library.songs;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects LibrarySongsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_LibrarySongsFragment extends BaseFragment {
  /**
   * Set before the injector call and never reset, which limits injection to once per instance.
   */
  private boolean injected = false;

  Hilt_LibrarySongsFragment() {
    super();
  }

  Hilt_LibrarySongsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Fails with ClassCastException unless the object implements GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((LibrarySongsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_LibrarySongsFragment>unsafeCast(this)).generatedComponent()).injectLibrarySongsFragment(UnsafeCasts.<LibrarySongsFragment>unsafeCast(this));
    }
  }
}
