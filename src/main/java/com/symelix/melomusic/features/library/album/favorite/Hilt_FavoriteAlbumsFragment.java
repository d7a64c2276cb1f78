/*
 * Wires FavoriteAlbumsFragment into the fragment component by overriding BaseFragment's inject()
 * hook and calling injectFavoriteAlbumsFragment on the component.
 */
package com.symelix.melomusic.features.library.album.favorite;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects FavoriteAlbumsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_FavoriteAlbumsFragment extends BaseFragment {
  /**
   * Guards against a second injection of the same instance; it is never reset.
   */
  private boolean injected = false;

  Hilt_FavoriteAlbumsFragment() {
    super();
  }

  Hilt_FavoriteAlbumsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The holder cast fails with ClassCastException if this object does not implement
    // GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((FavoriteAlbumsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_FavoriteAlbumsFragment>unsafeCast(this)).generatedComponent()).injectFavoriteAlbumsFragment(UnsafeCasts.<FavoriteAlbumsFragment>unsafeCast(this));
    }
  }
}
