/*
 * Creates DiscoverCacheUseCase objects backed by MeloPref. On every call, get() fetches a MeloPref
 * from the provider and builds a new use case around it, so the use case sees whatever MeloPref
 * instance the provider returns.
 */
package com.symelix.melomusic.core.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverCacheUseCase_Factory implements Factory<DiscoverCacheUseCase> {
  private final Provider<MeloPref> meloPrefProvider;

  public DiscoverCacheUseCase_Factory(Provider<MeloPref> meloPrefProvider) {
    this.meloPrefProvider = meloPrefProvider;
  }

  @Override
  public DiscoverCacheUseCase get() {
    return newInstance(meloPrefProvider.get());
  }

  public static DiscoverCacheUseCase_Factory create(Provider<MeloPref> meloPrefProvider) {
    return new DiscoverCacheUseCase_Factory(meloPrefProvider);
  }

  public static DiscoverCacheUseCase newInstance(MeloPref meloPref) {
    return new DiscoverCacheUseCase(meloPref);
  }
}
