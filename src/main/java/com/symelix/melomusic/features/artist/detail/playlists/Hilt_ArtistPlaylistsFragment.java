/*
 * Lets ArtistPlaylistsFragment be injected: inject() reads the generated component off this
 * object, treats it as the playlists injector and passes the fragment in to have its fields
 * filled.
 */
package com.symelix.melomusic.features.artist.detail.playlists;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ArtistPlaylistsFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_ArtistPlaylistsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ArtistPlaylistsFragment() {
    super();
  }

  Hilt_ArtistPlaylistsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Only the first call gets past this check, since the flag is flipped before injecting.
    if (!injected) {
      injected = true;
      ((ArtistPlaylistsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ArtistPlaylistsFragment>unsafeCast(this)).generatedComponent()).injectArtistPlaylistsFragment(UnsafeCasts.<ArtistPlaylistsFragment>unsafeCast(this));
    }
  }
}
