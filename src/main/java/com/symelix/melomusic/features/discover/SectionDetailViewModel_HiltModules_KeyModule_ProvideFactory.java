/*
 * Exposes SectionDetailViewModel's key string from KeyModule.provide() as a Factory<String>. get()
 * and the static provide() return the same null-checked value, and create() hands out one shared
 * stateless instance.
 */
package com.symelix.melomusic.features.discover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SectionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SectionDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until create() first touches it, relying
   * on class-initialization rules for one-time setup.
   */
  private static final class InstanceHolder {
    private static final SectionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SectionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
