/*
 * Exposes the String from PlaylistDetailViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory. get() delegates to the static provide(), which rejects a null result by throwing.
 */
package com.symelix.melomusic.features.playlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaylistDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM makes INSTANCE once, the first time create() reads it, so every create()
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final PlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
