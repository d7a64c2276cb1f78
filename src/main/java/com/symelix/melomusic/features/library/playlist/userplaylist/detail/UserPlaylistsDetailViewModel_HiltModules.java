/*
 * Registers UserPlaylistsDetailViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule puts the view model into the ViewModel map under that key, and KeyModule
 * adds the same string to the key set. The strings are identical, so both entries refer to the
 * same view model.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPlaylistsDetailViewModel_HiltModules {
  private UserPlaylistsDetailViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds instead of provides, so Dagger reuses the view model's existing binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.library.playlist.userplaylist.detail.UserPlaylistsDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserPlaylistsDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger can call it without an instance of KeyModule, whose constructor is
     * private.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.library.playlist.userplaylist.detail.UserPlaylistsDetailViewModel";
    }
  }
}
