/*
 * Gives Dagger the VideoPlaylistDetailViewModel key string. Every call to create() returns one
 * shared, stateless factory, which is made once when InstanceHolder is first loaded.
 */
package com.symelix.melomusic.features.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoPlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoPlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null from KeyModule.provide() fail at this point with a
    // NullPointerException, so the null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(VideoPlaylistDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoPlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
