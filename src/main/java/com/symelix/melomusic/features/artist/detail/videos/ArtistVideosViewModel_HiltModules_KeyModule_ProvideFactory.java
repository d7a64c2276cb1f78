/*
 * Supplies the ArtistVideosViewModel key string to Dagger by delegating to KeyModule.provide.
 * create returns one shared instance, built lazily through the nested holder class on first
 * access.
 */
package com.symelix.melomusic.features.artist.detail.videos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtistVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArtistVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module method yields null, so a null key fails at
    // once instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(ArtistVideosViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArtistVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
