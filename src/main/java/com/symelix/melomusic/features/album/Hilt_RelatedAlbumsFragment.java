/*
 * Adds field injection for RelatedAlbumsFragment on top of BaseFragment. The first call to inject
 * asks this fragment's component, reached through GeneratedComponentManagerHolder, to inject it,
 * and later calls return at once.
 */
package com.symelix.melomusic.features.album;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects RelatedAlbumsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_RelatedAlbumsFragment extends BaseFragment {
  /**
   * Set on the first inject, so a repeated call does nothing.
   */
  private boolean injected = false;

  Hilt_RelatedAlbumsFragment() {
    super();
  }

  Hilt_RelatedAlbumsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The cast to GeneratedComponentManagerHolder throws ClassCastException if this object does
    // not implement it.
    if (!injected) {
      injected = true;
      ((RelatedAlbumsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_RelatedAlbumsFragment>unsafeCast(this)).generatedComponent()).injectRelatedAlbumsFragment(UnsafeCasts.<RelatedAlbumsFragment>unsafeCast(this));
    }
  }
}
