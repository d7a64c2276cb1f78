/*
 * Injects a SearchSongFragment, a BaseSearchResultFragment of Song, through the component this
 * instance exposes when cast to GeneratedComponentManagerHolder.
 */
package com.symelix.melomusic.features.search.result;

import com.symelix.melomusic.core.model.Song;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SearchSongFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_SearchSongFragment extends BaseSearchResultFragment<Song> {
  private boolean injected = false;

  Hilt_SearchSongFragment() {
    super();
  }

  /**
   * This is cast to SearchSongFragment without a check, so the method only works when the object
   * really is one; the flag stops a second injection.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchSongFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SearchSongFragment>unsafeCast(this)).generatedComponent()).injectSearchSongFragment(UnsafeCasts.<SearchSongFragment>unsafeCast(this));
    }
  }
}
