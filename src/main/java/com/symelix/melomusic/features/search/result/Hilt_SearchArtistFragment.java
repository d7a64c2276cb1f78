/*
 * Runs injection for a SearchArtistFragment, a BaseSearchResultFragment of Artist, using the
 * component reached through this same instance; the one constructor only calls the base.
 */
package com.symelix.melomusic.features.search.result;

import com.symelix.melomusic.core.model.Artist;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SearchArtistFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_SearchArtistFragment extends BaseSearchResultFragment<Artist> {
  private boolean injected = false;

  Hilt_SearchArtistFragment() {
    super();
  }

  /**
   * The explicit cast is checked at run time, so the object must implement
   * GeneratedComponentManagerHolder or this throws ClassCastException.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchArtistFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SearchArtistFragment>unsafeCast(this)).generatedComponent()).injectSearchArtistFragment(UnsafeCasts.<SearchArtistFragment>unsafeCast(this));
    }
  }
}
