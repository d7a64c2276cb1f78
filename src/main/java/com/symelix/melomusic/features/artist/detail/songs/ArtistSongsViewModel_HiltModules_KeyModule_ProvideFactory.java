/*
 * Hands the ArtistSongsViewModel key string to Dagger by delegating to KeyModule.provide. create
 * returns one shared instance, held in a nested holder class that the JVM initializes on first
 * use.
 */
package com.symelix.melomusic.features.artist.detail.songs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtistSongsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArtistSongsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ArtistSongsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArtistSongsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistSongsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
