/*
 * Hooks LiveVideoListViewModel into Hilt's view model lookup through two Dagger modules.
 * BindsModule places the instance into the ViewModel map under its fully qualified class name.
 * KeyModule adds that same name to the key set.
 */
package com.symelix.melomusic.features.video.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("ClassNameShadowing")
public final class LiveVideoListViewModel_HiltModules {
  /**
   * This constructor is private, so the outer class cannot be created and serves only as a holder
   * for the modules.
   */
  private LiveVideoListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.video.live.LiveVideoListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiveVideoListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This has to match the StringKey in BindsModule, or the key set and the map would disagree
      // on the class name.
      return "com.symelix.melomusic.features.video.live.LiveVideoListViewModel";
    }
  }
}
