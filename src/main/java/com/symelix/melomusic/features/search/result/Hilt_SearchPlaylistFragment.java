/*
 * Fills a SearchPlaylistFragment's injected fields from the component reached through this
 * instance; it sits between BaseSearchResultFragment of Playlist and the concrete fragment.
 */
package com.symelix.melomusic.features.search.result;

import com.symelix.melomusic.core.model.Playlist;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SearchPlaylistFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_SearchPlaylistFragment extends BaseSearchResultFragment<Playlist> {
  private boolean injected = false;

  Hilt_SearchPlaylistFragment() {
    super();
  }

  /**
   * The flag is raised before the injector runs, so repeat calls are ignored and each instance is
   * injected once.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchPlaylistFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SearchPlaylistFragment>unsafeCast(this)).generatedComponent()).injectSearchPlaylistFragment(UnsafeCasts.<SearchPlaylistFragment>unsafeCast(this));
    }
  }
}
