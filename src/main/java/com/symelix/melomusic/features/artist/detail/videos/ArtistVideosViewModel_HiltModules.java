/*
 * Registers ArtistVideosViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule maps the class's full name to the instance, and KeyModule contributes the same name
 * to a key set.
 */
package com.symelix.melomusic.features.artist.detail.videos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArtistVideosViewModel_HiltModules {
  private ArtistVideosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the ArtistVideosViewModel binding as a ViewModel without a factory method. The
     * string key must stay identical to the one KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.artist.detail.videos.ArtistVideosViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ArtistVideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.artist.detail.videos.ArtistVideosViewModel";
    }
  }
}
