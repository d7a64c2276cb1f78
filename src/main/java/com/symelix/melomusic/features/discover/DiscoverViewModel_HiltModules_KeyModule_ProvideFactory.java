/*
 * Wraps DiscoverViewModel_HiltModules.KeyModule.provide() for Dagger as a Factory<String>; the
 * static provide() rejects a null result by throwing, and get() simply calls it.
 */
package com.symelix.melomusic.features.discover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * One shared instance, created lazily through the holder class below.
   */
  public static DiscoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscoverViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiscoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
