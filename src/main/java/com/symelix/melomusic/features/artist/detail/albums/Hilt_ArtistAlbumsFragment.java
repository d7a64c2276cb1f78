/*
 * Implements inject() for ArtistAlbumsFragment by fetching the generated component from the object
 * itself, casting it to the matching injector and passing the fragment to
 * injectArtistAlbumsFragment.
 */
package com.symelix.melomusic.features.artist.detail.albums;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ArtistAlbumsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_ArtistAlbumsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ArtistAlbumsFragment() {
    super();
  }

  Hilt_ArtistAlbumsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs, so further calls do nothing.
    if (!injected) {
      injected = true;
      ((ArtistAlbumsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ArtistAlbumsFragment>unsafeCast(this)).generatedComponent()).injectArtistAlbumsFragment(UnsafeCasts.<ArtistAlbumsFragment>unsafeCast(this));
    }
  }
}
