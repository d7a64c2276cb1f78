/*
 * Provides inject() for GenreAlbumsFragment, obtaining the generated component from the fragment
 * object itself and passing the fragment to injectGenreAlbumsFragment.
 */
package com.symelix.melomusic.features.genre.albums;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects GenreAlbumsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_GenreAlbumsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_GenreAlbumsFragment() {
    super();
  }

  Hilt_GenreAlbumsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Since the flag is set before the injector call, calling inject() again does nothing.
    if (!injected) {
      injected = true;
      ((GenreAlbumsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_GenreAlbumsFragment>unsafeCast(this)).generatedComponent()).injectGenreAlbumsFragment(UnsafeCasts.<GenreAlbumsFragment>unsafeCast(this));
    }
  }
}
