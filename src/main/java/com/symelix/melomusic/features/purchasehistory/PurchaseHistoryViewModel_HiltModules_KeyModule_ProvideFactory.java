/*
 * Supplies the PurchaseHistoryViewModel key string as a Factory: get() and provide() both forward
 * to KeyModule.provide(), and checkNotNullFromProvides throws if that returns null.
 */
package com.symelix.melomusic.features.purchasehistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchaseHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PurchaseHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Under Java's class-initialization rules, INSTANCE is created once, only when create() first
   * reads it, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final PurchaseHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
