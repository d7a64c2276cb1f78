/*
 * Injects UserPlaylistDetailFragment through the inject() hook it overrides from
 * BaseMusicPlaylistDetailFragment, with the playlist type fixed to UserPlaylist.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail;

import com.symelix.melomusic.core.model.UserPlaylist;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects UserPlaylistDetailFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_UserPlaylistDetailFragment extends BaseMusicPlaylistDetailFragment<UserPlaylist> {
  /**
   * Set before injecting, so each instance is injected at most once.
   */
  private boolean injected = false;

  /**
   * Only a layout-id constructor exists, matching the base class, which takes one.
   */
  Hilt_UserPlaylistDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserPlaylistDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_UserPlaylistDetailFragment>unsafeCast(this)).generatedComponent()).injectUserPlaylistDetailFragment(UnsafeCasts.<UserPlaylistDetailFragment>unsafeCast(this));
    }
  }
}
