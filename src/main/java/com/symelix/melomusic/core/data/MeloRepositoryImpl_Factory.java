/*
 * Builds MeloRepositoryImpl objects: each get call reads a MeloSource from the stored provider and
 * builds a new repository with it through newInstance.
 */
package com.symelix.melomusic.core.data;

import com.symelix.melomusic.core.network.MeloSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeloRepositoryImpl_Factory implements Factory<MeloRepositoryImpl> {
  private final Provider<MeloSource> meloSourceProvider;

  public MeloRepositoryImpl_Factory(Provider<MeloSource> meloSourceProvider) {
    this.meloSourceProvider = meloSourceProvider;
  }

  @Override
  public MeloRepositoryImpl get() {
    return newInstance(meloSourceProvider.get());
  }

  /**
   * Returns a new factory on every call; no factory is shared.
   */
  public static MeloRepositoryImpl_Factory create(Provider<MeloSource> meloSourceProvider) {
    return new MeloRepositoryImpl_Factory(meloSourceProvider);
  }

  /**
   * Builds the repository straight from a given source.
   */
  public static MeloRepositoryImpl newInstance(MeloSource meloSource) {
    return new MeloRepositoryImpl(meloSource);
  }
}
