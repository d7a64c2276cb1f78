/*
 * Supplies GenreDetailFragment's inject(): the generated component is fetched by way of this
 * instance, cast to the genre detail injector and given the fragment to set its fields.
 */
package com.symelix.melomusic.features.genre;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects GenreDetailFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_GenreDetailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_GenreDetailFragment() {
    super();
  }

  Hilt_GenreDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag turns true first, so only one call injects.
    if (!injected) {
      injected = true;
      ((GenreDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_GenreDetailFragment>unsafeCast(this)).generatedComponent()).injectGenreDetailFragment(UnsafeCasts.<GenreDetailFragment>unsafeCast(this));
    }
  }
}
