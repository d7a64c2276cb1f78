/*
 * Injects FollowedPlaylistFragment via the inject() override of BaseFragment, looking up
 * FollowedPlaylistFragment_GeneratedInjector through generatedComponent().
 */
package com.symelix.melomusic.features.library.playlist.followedplaylist;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects FollowedPlaylistFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_FollowedPlaylistFragment extends BaseFragment {
  /**
   * Stays true once set, so inject() reaches the component only on its first call.
   */
  private boolean injected = false;

  Hilt_FollowedPlaylistFragment() {
    super();
  }

  Hilt_FollowedPlaylistFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // A ClassCastException results if this object does not implement
    // GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((FollowedPlaylistFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_FollowedPlaylistFragment>unsafeCast(this)).generatedComponent()).injectFollowedPlaylistFragment(UnsafeCasts.<FollowedPlaylistFragment>unsafeCast(this));
    }
  }
}
