/*
 * Registers UserPlaylistsViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule places the view model in a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserPlaylistsViewModel_HiltModules {
  /**
   * Holds only the nested modules. The private constructor blocks instantiation from outside.
   */
  private UserPlaylistsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.library.playlist.userplaylist.UserPlaylistsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserPlaylistsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal BindsModule's @StringKey value character for character, or the key set and the
      // map will not line up.
      return "com.symelix.melomusic.features.library.playlist.userplaylist.UserPlaylistsViewModel";
    }
  }
}
