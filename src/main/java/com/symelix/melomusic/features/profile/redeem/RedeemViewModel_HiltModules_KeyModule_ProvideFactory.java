/*
 * Supplies the RedeemViewModel key string as a Factory: get() and provide() both forward to
 * KeyModule.provide(), and checkNotNullFromProvides throws if that returns null.
 */
package com.symelix.melomusic.features.profile.redeem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedeemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedeemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RedeemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building the one shared instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final RedeemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
