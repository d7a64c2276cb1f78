/*
 * Registers RegisterViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a ViewModel map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set.
 */
package com.symelix.melomusic.features.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.auth.RegisterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey in BindsModule character for character, since both name the same
      // view model.
      return "com.symelix.melomusic.features.auth.RegisterViewModel";
    }
  }
}
