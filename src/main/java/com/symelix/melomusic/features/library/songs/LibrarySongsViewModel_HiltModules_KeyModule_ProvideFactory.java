/*
 * Supplies the LibrarySongsViewModel key string to Dagger through one shared factory instance.
 * get() and the static provide() both delegate to KeyModule.provide(), and a null result throws
 * instead of being returned.
 */
package com.symelix.melomusic.features.library.songs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibrarySongsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LibrarySongsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LibrarySongsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on the first call to create(), lazily and once, by JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final LibrarySongsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibrarySongsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
