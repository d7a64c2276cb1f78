/*
 * Gives Dagger the LiveVideoListViewModel key string. create() returns a single stateless factory,
 * which is built once on the first load of InstanceHolder.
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
public final class LiveVideoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveVideoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide() ever yields
    // null, so no null is added to the key set.
    return Preconditions.checkNotNullFromProvides(LiveVideoListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveVideoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveVideoListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
