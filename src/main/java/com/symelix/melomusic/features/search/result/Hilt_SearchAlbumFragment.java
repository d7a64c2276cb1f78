/*
 * inject() gets the component by casting this object to GeneratedComponentManagerHolder, and
 * SearchAlbumFragment_GeneratedInjector fills its fields as a SearchAlbumFragment. The base is
 * BaseSearchResultFragment typed to AlbumMini.
 */
package com.symelix.melomusic.features.search.result;

import com.symelix.melomusic.core.model.AlbumMini;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SearchAlbumFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_SearchAlbumFragment extends BaseSearchResultFragment<AlbumMini> {
  private boolean injected = false;

  /**
   * The only constructor takes no layout id.
   */
  Hilt_SearchAlbumFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before the injector call, so injection happens once.
    if (!injected) {
      injected = true;
      ((SearchAlbumFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SearchAlbumFragment>unsafeCast(this)).generatedComponent()).injectSearchAlbumFragment(UnsafeCasts.<SearchAlbumFragment>unsafeCast(this));
    }
  }
}
