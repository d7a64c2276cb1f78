/*
 * Supplies dependency-free PriceMapper objects through one shared factory; each get() returns a
 * new mapper.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceMapper_Factory implements Factory<PriceMapper> {
  @Override
  public PriceMapper get() {
    return newInstance();
  }

  public static PriceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceMapper newInstance() {
    return new PriceMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once, lazily, when create() first touches the holder.
     */
    private static final PriceMapper_Factory INSTANCE = new PriceMapper_Factory();
  }
}
