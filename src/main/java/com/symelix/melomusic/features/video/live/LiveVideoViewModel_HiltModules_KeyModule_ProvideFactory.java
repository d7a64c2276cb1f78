/*
 * Supplies the LiveVideoViewModel key string to Dagger. create() hands out one shared, stateless
 * instance, which the JVM builds when InstanceHolder is first used.
 */
package com.symelix.melomusic.features.video.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide() returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(LiveVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
