/*
 * Adds field injection for AlbumDetailFragment on top of PlaybackFragment. The first call to
 * inject asks this fragment's component, reached through GeneratedComponentManagerHolder, to
 * inject it, and later calls return at once.
 */
package com.symelix.melomusic.features.album;

import com.symelix.melomusic.uamp.PlaybackFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects AlbumDetailFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_AlbumDetailFragment extends PlaybackFragment {
  /**
   * Set on the first inject, so a repeated call does nothing.
   */
  private boolean injected = false;

  Hilt_AlbumDetailFragment() {
    super();
  }

  Hilt_AlbumDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The cast to GeneratedComponentManagerHolder throws ClassCastException if this object does
    // not implement it.
    if (!injected) {
      injected = true;
      ((AlbumDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_AlbumDetailFragment>unsafeCast(this)).generatedComponent()).injectAlbumDetailFragment(UnsafeCasts.<AlbumDetailFragment>unsafeCast(this));
    }
  }
}
