/*
 * Registers LiveVideoViewModel with Hilt. BindsModule maps the instance, as a ViewModel, under its
 * class name. KeyModule adds that same name to the key set that Hilt checks when it creates the
 * view model.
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
public final class LiveVideoViewModel_HiltModules {
  /**
   * This constructor is private, so the class only holds the two nested modules and cannot be
   * created.
   */
  private LiveVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.video.live.LiveVideoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiveVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay identical to the StringKey on BindsModule, so that both bindings name the
      // same class.
      return "com.symelix.melomusic.features.video.live.LiveVideoViewModel";
    }
  }
}
