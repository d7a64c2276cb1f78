/*
 * Supplies SectionMapper, which takes no dependencies, through a single shared factory; each get()
 * returns a new mapper.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SectionMapper_Factory implements Factory<SectionMapper> {
  @Override
  public SectionMapper get() {
    return newInstance();
  }

  public static SectionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SectionMapper newInstance() {
    return new SectionMapper();
  }

  private static final class InstanceHolder {
    /**
     * Lazily created on first access to the holder, exactly once.
     */
    private static final SectionMapper_Factory INSTANCE = new SectionMapper_Factory();
  }
}
