/*
 * Provides inject() for ArtistVideosFragment, which casts the component held by this same object
 * to the videos injector and asks it to set the fragment's fields.
 */
package com.symelix.melomusic.features.artist.detail.videos;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ArtistVideosFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_ArtistVideosFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ArtistVideosFragment() {
    super();
  }

  Hilt_ArtistVideosFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Once the flag is true, later calls leave the fields alone.
    if (!injected) {
      injected = true;
      ((ArtistVideosFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ArtistVideosFragment>unsafeCast(this)).generatedComponent()).injectArtistVideosFragment(UnsafeCasts.<ArtistVideosFragment>unsafeCast(this));
    }
  }
}
