/*
 * The component is taken from this object as a GeneratedComponentManagerHolder, cast to
 * PlaylistsFragment_GeneratedInjector, and given this object as a PlaylistsFragment so its fields
 * get filled.
 */
package com.symelix.melomusic.features.playlist;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PlaylistsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_PlaylistsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PlaylistsFragment() {
    super();
  }

  Hilt_PlaylistsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Only the first call injects; every later call skips the block.
    if (!injected) {
      injected = true;
      ((PlaylistsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_PlaylistsFragment>unsafeCast(this)).generatedComponent()).injectPlaylistsFragment(UnsafeCasts.<PlaylistsFragment>unsafeCast(this));
    }
  }
}
