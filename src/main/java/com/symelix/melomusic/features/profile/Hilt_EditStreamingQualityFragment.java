/*
 * The component comes from casting this object to GeneratedComponentManagerHolder. It is then
 * treated as EditStreamingQualityFragment_GeneratedInjector, which fills the fields of this object
 * cast to EditStreamingQualityFragment.
 */
package com.symelix.melomusic.features.profile;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects EditStreamingQualityFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_EditStreamingQualityFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditStreamingQualityFragment() {
    super();
  }

  Hilt_EditStreamingQualityFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Guarded by the flag, so the injector runs once per instance however often inject() is
    // called.
    if (!injected) {
      injected = true;
      ((EditStreamingQualityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_EditStreamingQualityFragment>unsafeCast(this)).generatedComponent()).injectEditStreamingQualityFragment(UnsafeCasts.<EditStreamingQualityFragment>unsafeCast(this));
    }
  }
}
