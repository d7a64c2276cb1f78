/*
 * Supplies the albums view model's key string as a Dagger Factory; create() always returns the
 * same instance, which holds no state.
 */
package com.symelix.melomusic.features.artist.detail.albums;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtistAlbumsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArtistAlbumsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArtistAlbumsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, which gives lazy, thread-safe
   * creation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ArtistAlbumsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistAlbumsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
