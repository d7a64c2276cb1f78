/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> for the CoinHistoryViewModel key. The
 * factory holds no state, so create() returns one shared instance that the holder class builds on
 * first use.
 */
package com.symelix.melomusic.features.coinhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so get() and provide()
    // never return null.
    return Preconditions.checkNotNullFromProvides(CoinHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
