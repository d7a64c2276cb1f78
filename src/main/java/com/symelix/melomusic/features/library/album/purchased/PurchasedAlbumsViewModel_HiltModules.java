/*
 * Registers PurchasedAlbumsViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule places the view model into a map keyed by its fully qualified class name. KeyModule
 * adds the same name to the key set.
 */
package com.symelix.melomusic.features.library.album.purchased;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PurchasedAlbumsViewModel_HiltModules {
  private PurchasedAlbumsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the string returned by KeyModule.provide are the same literal, so the map
     * and the key set agree.
     */
    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.library.album.purchased.PurchasedAlbumsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PurchasedAlbumsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so the key set gains exactly one entry for this view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.library.album.purchased.PurchasedAlbumsViewModel";
    }
  }
}
