/*
 * Implements inject() for SectionDetailFragment by looking up the generated component through this
 * instance and passing the fragment to its injectSectionDetailFragment method.
 */
package com.symelix.melomusic.features.discover;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SectionDetailFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_SectionDetailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SectionDetailFragment() {
    super();
  }

  Hilt_SectionDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Because the flag changes before the injector call, injection happens once no matter how
    // often inject() is called.
    if (!injected) {
      injected = true;
      ((SectionDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SectionDetailFragment>unsafeCast(this)).generatedComponent()).injectSectionDetailFragment(UnsafeCasts.<SectionDetailFragment>unsafeCast(this));
    }
  }
}
