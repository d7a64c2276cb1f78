/*
 * inject() fetches the component by casting this object to GeneratedComponentManagerHolder,
 * narrows it to EditProfileFragment_GeneratedInjector, and passes this object as an
 * EditProfileFragment.
 */
package com.symelix.melomusic.features.profile;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects EditProfileFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_EditProfileFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditProfileFragment() {
    super();
  }

  Hilt_EditProfileFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag goes up first, so only the first inject() reaches the component.
    if (!injected) {
      injected = true;
      ((EditProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_EditProfileFragment>unsafeCast(this)).generatedComponent()).injectEditProfileFragment(UnsafeCasts.<EditProfileFragment>unsafeCast(this));
    }
  }
}
