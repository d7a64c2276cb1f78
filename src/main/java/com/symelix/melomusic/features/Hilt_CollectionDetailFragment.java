/*
 * Adds field injection for CollectionDetailFragment on top of PlayerHostFragment. The first call
 * to inject asks this fragment's component, reached through GeneratedComponentManagerHolder, to
 * inject it, and later calls do nothing.
 */
package com.symelix.melomusic.features;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects CollectionDetailFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_CollectionDetailFragment extends PlayerHostFragment {
  /**
   * Set on the first inject, so any later call skips the component lookup.
   */
  private boolean injected = false;

  Hilt_CollectionDetailFragment() {
    super();
  }

  Hilt_CollectionDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The cast to GeneratedComponentManagerHolder throws ClassCastException if the object does not
    // implement it.
    if (!injected) {
      injected = true;
      ((CollectionDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_CollectionDetailFragment>unsafeCast(this)).generatedComponent()).injectCollectionDetailFragment(UnsafeCasts.<CollectionDetailFragment>unsafeCast(this));
    }
  }
}
