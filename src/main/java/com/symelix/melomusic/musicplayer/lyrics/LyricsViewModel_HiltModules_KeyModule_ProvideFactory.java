/*
 * Wraps KeyModule.provide's LyricsViewModel key as a Dagger Factory. Both get and the static
 * provide return that string after a not-null check, and create always returns one shared
 * instance.
 */
package com.symelix.melomusic.musicplayer.lyrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LyricsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LyricsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LyricsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory is built lazily, only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final LyricsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LyricsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
