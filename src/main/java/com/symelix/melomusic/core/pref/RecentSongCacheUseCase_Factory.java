/*
 * Supplies RecentSongCacheUseCase objects built on MeloPref. get() resolves MeloPref through the
 * stored provider and calls the constructor via newInstance, returning a fresh use case each time,
 * and create() makes a new factory per call.
 */
package com.symelix.melomusic.core.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSongCacheUseCase_Factory implements Factory<RecentSongCacheUseCase> {
  private final Provider<MeloPref> meloPrefProvider;

  public RecentSongCacheUseCase_Factory(Provider<MeloPref> meloPrefProvider) {
    this.meloPrefProvider = meloPrefProvider;
  }

  @Override
  public RecentSongCacheUseCase get() {
    return newInstance(meloPrefProvider.get());
  }

  public static RecentSongCacheUseCase_Factory create(Provider<MeloPref> meloPrefProvider) {
    return new RecentSongCacheUseCase_Factory(meloPrefProvider);
  }

  public static RecentSongCacheUseCase newInstance(MeloPref meloPref) {
    return new RecentSongCacheUseCase(meloPref);
  }
}
