/*
 * Supplies ArtistCategoryFragment's inject(): it takes the generated component from this same
 * object, casts it to the fragment's injector interface and passes itself in so its fields get
 * set.
 */
package com.symelix.melomusic.features.artist;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ArtistCategoryFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_ArtistCategoryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ArtistCategoryFragment() {
    super();
  }

  Hilt_ArtistCategoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag flips before injecting, so a repeat call returns at once.
    if (!injected) {
      injected = true;
      ((ArtistCategoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ArtistCategoryFragment>unsafeCast(this)).generatedComponent()).injectArtistCategoryFragment(UnsafeCasts.<ArtistCategoryFragment>unsafeCast(this));
    }
  }
}
