/*
 * Registers RecentSongsViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the view model to a map of ViewModel under its fully qualified class name, and
 * KeyModule contributes that same name to a key set.
 */
package com.symelix.melomusic.features.library.songs.recent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentSongsViewModel_HiltModules {
  private RecentSongsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.library.songs.recent.RecentSongsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecentSongsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, since both strings name the same
      // view model entry.
      return "com.symelix.melomusic.features.library.songs.recent.RecentSongsViewModel";
    }
  }
}
