/*
 * Registers CollectionViewModel with Hilt's view-model lookup. BindsModule maps it under its fully
 * qualified class name, and KeyModule contributes the same string to the key set. Both strings
 * must change together if the class is renamed or moved.
 */
package com.symelix.melomusic.features.album;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionViewModel_HiltModules {
  private CollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.album.CollectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.album.CollectionViewModel";
    }
  }
}
