/*
 * Extends PlaybackFragment with an inject() that retrieves the generated component from this
 * instance and lets its ArtistSongsFragment injector fill the fragment's injected fields.
 */
package com.symelix.melomusic.features.artist.detail.songs;

import com.symelix.melomusic.uamp.PlaybackFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ArtistSongsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_ArtistSongsFragment extends PlaybackFragment {
  private boolean injected = false;

  Hilt_ArtistSongsFragment() {
    super();
  }

  Hilt_ArtistSongsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag turns true before the injector is called, so repeat calls are skipped.
    if (!injected) {
      injected = true;
      ((ArtistSongsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ArtistSongsFragment>unsafeCast(this)).generatedComponent()).injectArtistSongsFragment(UnsafeCasts.<ArtistSongsFragment>unsafeCast(this));
    }
  }
}
