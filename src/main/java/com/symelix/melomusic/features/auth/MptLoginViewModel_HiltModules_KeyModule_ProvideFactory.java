/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> for the MptLoginViewModel key. The
 * factory holds no state, so create() returns one shared instance that the holder class builds on
 * first use.
 */
package com.symelix.melomusic.features.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MptLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MptLoginViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(MptLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MptLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MptLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
