/*
 * Supplies StreamingQualityMapper instances, which take no dependencies. Every get() builds a new
 * mapper, and create() returns the single factory held by InstanceHolder.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

public final class StreamingQualityMapper_Factory implements Factory<StreamingQualityMapper> {
  @Override
  public StreamingQualityMapper get() {
    return newInstance();
  }

  public static StreamingQualityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StreamingQualityMapper newInstance() {
    return new StreamingQualityMapper();
  }

  /**
   * The holder class is loaded only on the first create(), so the JVM sets INSTANCE lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final StreamingQualityMapper_Factory INSTANCE = new StreamingQualityMapper_Factory();
  }
}
