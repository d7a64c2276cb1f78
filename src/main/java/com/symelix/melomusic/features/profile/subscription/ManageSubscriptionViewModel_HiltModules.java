/*
 * Registers ManageSubscriptionViewModel with Hilt's view-model lookup. BindsModule binds the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a key set.
 */
package com.symelix.melomusic.features.profile.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageSubscriptionViewModel_HiltModules {
  private ManageSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.profile.subscription.ManageSubscriptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ManageSubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Hard-coded to match the StringKey on binds; renaming or moving the view model class means
      // changing both strings together.
      return "com.symelix.melomusic.features.profile.subscription.ManageSubscriptionViewModel";
    }
  }
}
