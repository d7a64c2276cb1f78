/*
 * Supplies MeloPlayingQueue objects to Dagger through one shared factory object, while each get()
 * call builds a new queue.
 */
package com.symelix.melomusic.uamp;

import dagger.internal.Factory;

public final class MeloPlayingQueue_Factory implements Factory<MeloPlayingQueue> {
  @Override
  public MeloPlayingQueue get() {
    return newInstance();
  }

  public static MeloPlayingQueue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeloPlayingQueue newInstance() {
    return new MeloPlayingQueue();
  }

  /**
   * The holder class creates the shared factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MeloPlayingQueue_Factory INSTANCE = new MeloPlayingQueue_Factory();
  }
}
