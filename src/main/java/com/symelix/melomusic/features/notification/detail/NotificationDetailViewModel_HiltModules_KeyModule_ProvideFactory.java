/*
 * Exposes KeyModule's view-model name as a Dagger Factory of String. Both get and provide return
 * the module's string after a non-null check. create hands out one shared factory, since the
 * factory holds no state.
 */
package com.symelix.melomusic.features.notification.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is not initialized until create first reads INSTANCE, and the JVM's class
   * initialization makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
