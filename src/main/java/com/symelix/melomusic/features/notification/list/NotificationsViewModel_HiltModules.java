/*
 * Registers NotificationsViewModel with Hilt. BindsModule maps the view model's fully qualified
 * class name to the instance, and KeyModule contributes that same name to the key set. The two
 * string literals must stay identical for the lookup to pair them.
 */
package com.symelix.melomusic.features.notification.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: Dagger stores the passed view model itself in the map under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.notification.list.NotificationsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Because the target is a set, a duplicate name would collapse into a single entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.notification.list.NotificationsViewModel";
    }
  }
}
