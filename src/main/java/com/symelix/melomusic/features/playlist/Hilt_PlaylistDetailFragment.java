/*
 * inject() reaches the component through the GeneratedComponentManagerHolder cast and the
 * PlaylistDetailFragment_GeneratedInjector cast, then fills this object's fields as a
 * PlaylistDetailFragment. The base is BaseMusicPlaylistDetailFragment typed to Playlist.
 */
package com.symelix.melomusic.features.playlist;

import com.symelix.melomusic.core.model.Playlist;
import com.symelix.melomusic.features.library.playlist.userplaylist.detail.BaseMusicPlaylistDetailFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PlaylistDetailFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_PlaylistDetailFragment extends BaseMusicPlaylistDetailFragment<Playlist> {
  private boolean injected = false;

  /**
   * This is the only constructor, so a subclass must pass a layout id.
   */
  Hilt_PlaylistDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is set before the injector call, so a second inject() does nothing.
    if (!injected) {
      injected = true;
      ((PlaylistDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_PlaylistDetailFragment>unsafeCast(this)).generatedComponent()).injectPlaylistDetailFragment(UnsafeCasts.<PlaylistDetailFragment>unsafeCast(this));
    }
  }
}
