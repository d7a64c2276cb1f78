/*
 * Registers ChangePasswordViewModel with Hilt's view-model lookup. BindsModule adds the instance
 * to a map under the class's fully qualified name, and KeyModule contributes the same name to the
 * key set.
 */
package com.symelix.melomusic.features.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.profile.ChangePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay identical to the @StringKey in BindsModule, so that the map entry and the
      // key set refer to one view model.
      return "com.symelix.melomusic.features.profile.ChangePasswordViewModel";
    }
  }
}
