/*
 * Exposes KeyModule's settings view-model name as a Dagger Factory of String. get and provide both
 * return that string after a non-null check. create returns one stateless shared factory.
 */
package com.symelix.melomusic.features.notification.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so consumers of the key
    // set never see a null entry.
    return Preconditions.checkNotNullFromProvides(NotificationSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created on the first create call, and the JVM guarantees this happens
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
