/*
 * Makes BaseFragment's inject() hook fill DownloadedPlaylistsFragment from the component that this
 * object returns once cast to GeneratedComponentManagerHolder.
 */
package com.symelix.melomusic.features.library.download.playlists;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects DownloadedPlaylistsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_DownloadedPlaylistsFragment extends BaseFragment {
  /**
   * Keeps injection to one time per instance; it is set before the injector runs and never reset.
   */
  private boolean injected = false;

  Hilt_DownloadedPlaylistsFragment() {
    super();
  }

  Hilt_DownloadedPlaylistsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The unchecked cast to DownloadedPlaylistsFragment relies on this being that subclass; the
    // holder cast is checked.
    if (!injected) {
      injected = true;
      ((DownloadedPlaylistsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_DownloadedPlaylistsFragment>unsafeCast(this)).generatedComponent()).injectDownloadedPlaylistsFragment(UnsafeCasts.<DownloadedPlaylistsFragment>unsafeCast(this));
    }
  }
}
