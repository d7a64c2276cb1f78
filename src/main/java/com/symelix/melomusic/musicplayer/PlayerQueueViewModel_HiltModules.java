/*
 * Registers PlayerQueueViewModel with Hilt's view-model lookup through two modules. BindsModule
 * puts the view model into a map keyed by its fully qualified class name. KeyModule adds that same
 * name to the key set.
 */
package com.symelix.melomusic.musicplayer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerQueueViewModel_HiltModules {
  private PlayerQueueViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.musicplayer.PlayerQueueViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerQueueViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.musicplayer.PlayerQueueViewModel";
    }
  }
}
