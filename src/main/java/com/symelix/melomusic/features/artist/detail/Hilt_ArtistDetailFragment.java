/*
 * Adds to PlaybackFragment an inject() for ArtistDetailFragment: the component obtained from this
 * instance is cast to the ArtistDetailFragment injector, which then sets the fragment's injected
 * fields.
 */
package com.symelix.melomusic.features.artist.detail;

import com.symelix.melomusic.uamp.PlaybackFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ArtistDetailFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_ArtistDetailFragment extends PlaybackFragment {
  private boolean injected = false;

  Hilt_ArtistDetailFragment() {
    super();
  }

  Hilt_ArtistDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Guarded by the flag, so injection happens on the first call only.
    if (!injected) {
      injected = true;
      ((ArtistDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ArtistDetailFragment>unsafeCast(this)).generatedComponent()).injectArtistDetailFragment(UnsafeCasts.<ArtistDetailFragment>unsafeCast(this));
    }
  }
}
