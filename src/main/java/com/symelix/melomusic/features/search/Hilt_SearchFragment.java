/*
 * inject() casts this object to GeneratedComponentManagerHolder for its component, treats that as
 * SearchFragment_GeneratedInjector, and passes this object as a SearchFragment for field
 * injection.
 */
package com.symelix.melomusic.features.search;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SearchFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_SearchFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SearchFragment() {
    super();
  }

  Hilt_SearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Only the first call passes the guard; later calls return without injecting.
    if (!injected) {
      injected = true;
      ((SearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SearchFragment>unsafeCast(this)).generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>unsafeCast(this));
    }
  }
}
