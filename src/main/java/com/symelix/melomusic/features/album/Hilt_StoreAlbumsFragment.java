/*
 * Adds field injection for StoreAlbumsFragment on top of BaseFragment. The first call to inject
 * asks this fragment's component, reached through GeneratedComponentManagerHolder, to inject it,
 * and later calls return at once.
 */
package com.symelix.melomusic.features.album;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects StoreAlbumsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_StoreAlbumsFragment extends BaseFragment {
  /**
   * Set on the first inject, so a repeated call does nothing.
   */
  private boolean injected = false;

  Hilt_StoreAlbumsFragment() {
    super();
  }

  Hilt_StoreAlbumsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The cast to GeneratedComponentManagerHolder throws ClassCastException if this object does
    // not implement it.
    if (!injected) {
      injected = true;
      ((StoreAlbumsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_StoreAlbumsFragment>unsafeCast(this)).generatedComponent()).injectStoreAlbumsFragment(UnsafeCasts.<StoreAlbumsFragment>unsafeCast(this));
    }
  }
}
