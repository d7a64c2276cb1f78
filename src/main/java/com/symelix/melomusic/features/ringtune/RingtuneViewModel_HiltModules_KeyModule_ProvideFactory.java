/*
 * Supplies the RingtuneViewModel key string from KeyModule as a Factory<String>; create() hands
 * out one shared instance held in a holder class that the JVM initialises on first access, and
 * provide() rejects a null result through checkNotNullFromProvides.
 */
package com.symelix.melomusic.features.ringtune;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RingtuneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RingtuneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RingtuneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RingtuneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RingtuneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
