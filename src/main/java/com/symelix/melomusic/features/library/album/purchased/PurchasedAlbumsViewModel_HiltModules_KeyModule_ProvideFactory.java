/*
 * Exposes KeyModule.provide as a Dagger factory for the PurchasedAlbumsViewModel key string. The
 * factory keeps no state, so create hands back one shared instance.
 */
package com.symelix.melomusic.features.library.album.purchased;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchasedAlbumsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchasedAlbumsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null module result, so callers always receive a
    // non-null key.
    return Preconditions.checkNotNullFromProvides(PurchasedAlbumsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first create call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PurchasedAlbumsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchasedAlbumsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
