/*
 * Gives ArtistFragment an inject() that looks up the generated component through this object and
 * hands itself to that component's injectArtistFragment.
 */
package com.symelix.melomusic.features.artist;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ArtistFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_ArtistFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ArtistFragment() {
    super();
  }

  Hilt_ArtistFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Setting the flag first means only the first of any number of calls injects.
    if (!injected) {
      injected = true;
      ((ArtistFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ArtistFragment>unsafeCast(this)).generatedComponent()).injectArtistFragment(UnsafeCasts.<ArtistFragment>unsafeCast(this));
    }
  }
}
