/*
 * Injects LibraryAlbumsFragment's members through BaseFragment's inject() hook, using the
 * component this object exposes as a GeneratedComponentManagerHolder.
 */
package com.symelix.melomusic.features.library.album;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects LibraryAlbumsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_LibraryAlbumsFragment extends BaseFragment {
  /**
   * Set first, so only the first inject() call on an instance reaches the injector.
   */
  private boolean injected = false;

  Hilt_LibraryAlbumsFragment() {
    super();
  }

  Hilt_LibraryAlbumsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Later calls skip the injector; the holder cast throws ClassCastException if the object lacks
    // that interface.
    if (!injected) {
      injected = true;
      ((LibraryAlbumsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_LibraryAlbumsFragment>unsafeCast(this)).generatedComponent()).injectLibraryAlbumsFragment(UnsafeCasts.<LibraryAlbumsFragment>unsafeCast(this));
    }
  }
}
