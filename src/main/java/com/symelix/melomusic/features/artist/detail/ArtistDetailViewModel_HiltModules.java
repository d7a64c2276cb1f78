/*
 * Registers ArtistDetailViewModel with Hilt by placing its fully qualified name in the view-model
 * key set and binding the class into the ViewModel map under that same key.
 */
package com.symelix.melomusic.features.artist.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArtistDetailViewModel_HiltModules {
  private ArtistDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.artist.detail.ArtistDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here must equal the string that KeyModule.provide returns, so both entries
     * describe the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.artist.detail.ArtistDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ArtistDetailViewModel vm);
  }
}
