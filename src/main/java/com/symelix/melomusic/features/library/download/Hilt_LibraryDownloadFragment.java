/*
 * Overrides BaseFragment's inject() so LibraryDownloadFragment is injected by
 * LibraryDownloadFragment_GeneratedInjector, obtained from this fragment's generatedComponent().
 */
package com.symelix.melomusic.features.library.download;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects LibraryDownloadFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_LibraryDownloadFragment extends BaseFragment {
  /**
   * One-way flag: once true, inject() returns without touching the component.
   */
  private boolean injected = false;

  Hilt_LibraryDownloadFragment() {
    super();
  }

  Hilt_LibraryDownloadFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Repeated calls end here; a missing GeneratedComponentManagerHolder surfaces as
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((LibraryDownloadFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_LibraryDownloadFragment>unsafeCast(this)).generatedComponent()).injectLibraryDownloadFragment(UnsafeCasts.<LibraryDownloadFragment>unsafeCast(this));
    }
  }
}
