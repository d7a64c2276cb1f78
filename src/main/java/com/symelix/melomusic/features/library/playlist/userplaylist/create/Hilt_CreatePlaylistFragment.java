/*
 * Connects CreatePlaylistFragment to the fragment component: BaseFragment's inject() is overridden
 * to call injectCreatePlaylistFragment once.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.create;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects CreatePlaylistFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_CreatePlaylistFragment extends BaseFragment {
  /**
   * Remembers that injection has run and is never cleared, so no later call injects again.
   */
  private boolean injected = false;

  Hilt_CreatePlaylistFragment() {
    super();
  }

  Hilt_CreatePlaylistFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Casting this to GeneratedComponentManagerHolder throws ClassCastException when the interface
    // is absent.
    if (!injected) {
      injected = true;
      ((CreatePlaylistFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_CreatePlaylistFragment>unsafeCast(this)).generatedComponent()).injectCreatePlaylistFragment(UnsafeCasts.<CreatePlaylistFragment>unsafeCast(this));
    }
  }
}
