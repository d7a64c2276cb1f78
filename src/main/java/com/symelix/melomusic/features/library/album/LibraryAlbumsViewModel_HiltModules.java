/*
 * Registers LibraryAlbumsViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set.
 */
package com.symelix.melomusic.features.library.album;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LibraryAlbumsViewModel_HiltModules {
  private LibraryAlbumsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text equals the string KeyModule.provide returns, so the map entry and the
     * key-set entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.library.album.LibraryAlbumsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LibraryAlbumsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The return value is a constant, so this contributes exactly one entry to the key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.library.album.LibraryAlbumsViewModel";
    }
  }
}
