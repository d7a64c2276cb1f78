/*
 * Exposes the key module's string as a Dagger Factory, sharing one stateless instance that a
 * holder class creates lazily.
 */
package com.symelix.melomusic.features.artist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtistsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArtistsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provide method returns null, so a missing key fails
    // here rather than being stored.
    return Preconditions.checkNotNullFromProvides(ArtistsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArtistsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
