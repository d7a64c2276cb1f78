/*
 * Fills GenreArtistFragment's members from the component that generatedComponent() returns,
 * through the inject() hook of BaseFragment.
 */
package com.symelix.melomusic.features.genre.artists;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects GenreArtistFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_GenreArtistFragment extends BaseFragment {
  /**
   * Flipped before injecting, so repeated inject() calls on one instance do nothing.
   */
  private boolean injected = false;

  Hilt_GenreArtistFragment() {
    super();
  }

  Hilt_GenreArtistFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The cast to GeneratedComponentManagerHolder throws ClassCastException unless the object
    // implements it.
    if (!injected) {
      injected = true;
      ((GenreArtistFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_GenreArtistFragment>unsafeCast(this)).generatedComponent()).injectGenreArtistFragment(UnsafeCasts.<GenreArtistFragment>unsafeCast(this));
    }
  }
}
