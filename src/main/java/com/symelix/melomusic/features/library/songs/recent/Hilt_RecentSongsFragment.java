/*
 * Injects RecentSongsFragment, a BaseSongFragment bound to FragmentRecentSongsBinding, from the
 * component that generatedComponent() returns.
 */
package com.symelix.melomusic.features.library.songs.recent;

import com.symelix.melomusic.databinding.FragmentRecentSongsBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects RecentSongsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_RecentSongsFragment extends BaseSongFragment<FragmentRecentSongsBinding> {
  /**
   * Guards the injector so only the first inject() call reaches it.
   */
  private boolean injected = false;

  /**
   * The single constructor forwards the layout id, as BaseSongFragment requires one.
   */
  Hilt_RecentSongsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RecentSongsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_RecentSongsFragment>unsafeCast(this)).generatedComponent()).injectRecentSongsFragment(UnsafeCasts.<RecentSongsFragment>unsafeCast(this));
    }
  }
}
