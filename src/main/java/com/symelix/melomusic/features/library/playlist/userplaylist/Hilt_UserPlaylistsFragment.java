/*
 * Fills UserPlaylistsFragment's members when BaseFragment's inject() hook runs, by casting the
 * component from generatedComponent() to UserPlaylistsFragment_GeneratedInjector.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects UserPlaylistsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_UserPlaylistsFragment extends BaseFragment {
  /**
   * Set ahead of the injector call, which makes later inject() calls no-ops.
   */
  private boolean injected = false;

  Hilt_UserPlaylistsFragment() {
    super();
  }

  Hilt_UserPlaylistsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Both casts depend on the runtime object being a GeneratedComponentManagerHolder and a
    // UserPlaylistsFragment.
    if (!injected) {
      injected = true;
      ((UserPlaylistsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_UserPlaylistsFragment>unsafeCast(this)).generatedComponent()).injectUserPlaylistsFragment(UnsafeCasts.<UserPlaylistsFragment>unsafeCast(this));
    }
  }
}
