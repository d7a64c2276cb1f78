/*
 * Supplies SliderMapper instances to the dependency graph. get() builds a fresh mapper with no
 * dependencies on every call, while create() hands out one shared factory kept in a lazily loaded
 * nested class.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

public final class SliderMapper_Factory implements Factory<SliderMapper> {
  @Override
  public SliderMapper get() {
    return newInstance();
  }

  public static SliderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SliderMapper newInstance() {
    return new SliderMapper();
  }

  private static final class InstanceHolder {
    private static final SliderMapper_Factory INSTANCE = new SliderMapper_Factory();
  }
}
