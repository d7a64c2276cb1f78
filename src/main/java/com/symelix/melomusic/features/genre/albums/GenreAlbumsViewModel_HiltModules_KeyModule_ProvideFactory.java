/*
 * Supplies the GenreAlbumsViewModel key string as a Dagger Factory by calling KeyModule.provide().
 * It shares one stateless instance through a holder class that loads lazily.
 */
package com.symelix.melomusic.features.genre.albums;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenreAlbumsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenreAlbumsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(GenreAlbumsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GenreAlbumsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenreAlbumsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
