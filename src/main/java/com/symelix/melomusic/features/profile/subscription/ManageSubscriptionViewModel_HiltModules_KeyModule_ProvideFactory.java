/*
 * Supplies the ManageSubscriptionViewModel key string as a Factory: get() and provide() both
 * forward to KeyModule.provide(), and checkNotNullFromProvides throws if that returns null.
 */
package com.symelix.melomusic.features.profile.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same stateless instance held in InstanceHolder, which is created when first
   * used.
   */
  public static ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManageSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
