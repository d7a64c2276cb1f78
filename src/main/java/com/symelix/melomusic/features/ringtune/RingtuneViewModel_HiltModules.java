/*
 * Registers RingtuneViewModel with Hilt's view model lookup in two halves: BindsModule enters the
 * view model into a map of ViewModel bindings keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set. Both string literals are identical and must be kept
 * in step if the class is renamed or moved.
 */
package com.symelix.melomusic.features.ringtune;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RingtuneViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two modules and is never instantiated.
   */
  private RingtuneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.ringtune.RingtuneViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RingtuneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.ringtune.RingtuneViewModel";
    }
  }
}
