/*
 * Registers RelatedAlbumsViewModel for Hilt's view-model lookup. BindsModule binds it into a map
 * under its fully qualified class name, and KeyModule adds that same name to the key set. The two
 * literal strings currently match and must be kept identical.
 */
package com.symelix.melomusic.features.album;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RelatedAlbumsViewModel_HiltModules {
  private RelatedAlbumsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.album.RelatedAlbumsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RelatedAlbumsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.album.RelatedAlbumsViewModel";
    }
  }
}
