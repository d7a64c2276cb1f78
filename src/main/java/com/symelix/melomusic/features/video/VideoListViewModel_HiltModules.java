/*
 * Registers VideoListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into the ViewModel map under its class name. KeyModule adds that
 * same name to the key set.
 */
package com.symelix.melomusic.features.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("ClassNameShadowing")
public final class VideoListViewModel_HiltModules {
  /**
   * This constructor is private, so the class only holds the nested modules and cannot be created.
   */
  private VideoListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.video.VideoListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideoListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay equal to the StringKey in BindsModule, so that the key set and the map name
      // the same view model.
      return "com.symelix.melomusic.features.video.VideoListViewModel";
    }
  }
}
