/*
 * Injects FavoriteSongsFragment, a PlaybackFragment, by overriding its inject() hook and calling
 * injectFavoriteSongsFragment on the component from generatedComponent().
 */
package com.symelix.melomusic.features.library.songs.favorite;

import com.symelix.melomusic.uamp.PlaybackFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects FavoriteSongsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_FavoriteSongsFragment extends PlaybackFragment {
  /**
   * Once true, inject() does nothing, so repeated calls never inject twice.
   */
  private boolean injected = false;

  Hilt_FavoriteSongsFragment() {
    super();
  }

  Hilt_FavoriteSongsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The cast to GeneratedComponentManagerHolder throws ClassCastException if that interface is
    // not implemented.
    if (!injected) {
      injected = true;
      ((FavoriteSongsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_FavoriteSongsFragment>unsafeCast(this)).generatedComponent()).injectFavoriteSongsFragment(UnsafeCasts.<FavoriteSongsFragment>unsafeCast(this));
    }
  }
}
