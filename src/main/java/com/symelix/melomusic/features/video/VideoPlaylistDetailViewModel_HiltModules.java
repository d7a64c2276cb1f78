/*
 * Ties VideoPlaylistDetailViewModel into Hilt's view model support. BindsModule maps the instance,
 * typed as ViewModel, under the class's fully qualified name. KeyModule puts that same name into
 * the key set that Hilt checks for the class.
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
public final class VideoPlaylistDetailViewModel_HiltModules {
  /**
   * This constructor is private, so the outer class cannot be created and serves only as a holder
   * for the two modules.
   */
  private VideoPlaylistDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.video.VideoPlaylistDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideoPlaylistDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on BindsModule.binds, or the key set and the map would name
      // different classes.
      return "com.symelix.melomusic.features.video.VideoPlaylistDetailViewModel";
    }
  }
}
