/*
 * Registers NotificationSettingsViewModel with Hilt's view-model lookup. BindsModule maps the view
 * model's fully qualified class name to the instance, and KeyModule adds the same name to the key
 * set. A mismatch between the two literals would break the pairing.
 */
package com.symelix.melomusic.features.notification.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationSettingsViewModel_HiltModules {
  private NotificationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger returns the argument itself as the map value, so no wrapper object
     * is created.
     */
    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.notification.settings.NotificationSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned name joins a set shared with every other view model's KeyModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.notification.settings.NotificationSettingsViewModel";
    }
  }
}
