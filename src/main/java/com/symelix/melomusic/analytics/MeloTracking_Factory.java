/*
 * Supplies MeloTracking objects: create always returns one shared factory, held in a nested class,
 * and every get builds a new MeloTracking.
 */
package com.symelix.melomusic.analytics;

import dagger.internal.Factory;

public final class MeloTracking_Factory implements Factory<MeloTracking> {
  @Override
  public MeloTracking get() {
    return newInstance();
  }

  public static MeloTracking_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeloTracking newInstance() {
    return new MeloTracking();
  }

  /**
   * The holder class defers building the factory until the first create call.
   */
  private static final class InstanceHolder {
    private static final MeloTracking_Factory INSTANCE = new MeloTracking_Factory();
  }
}
