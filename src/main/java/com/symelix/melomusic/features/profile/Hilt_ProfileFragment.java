/*
 * inject() asks this object, as a GeneratedComponentManagerHolder, for its component, casts that
 * to ProfileFragment_GeneratedInjector, and lets it fill this object's fields as a
 * ProfileFragment.
 */
package com.symelix.melomusic.features.profile;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ProfileFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_ProfileFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileFragment() {
    super();
  }

  Hilt_ProfileFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // A call after the first finds the flag set and skips the injector.
    if (!injected) {
      injected = true;
      ((ProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ProfileFragment>unsafeCast(this)).generatedComponent()).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
    }
  }
}
