/*
 * Provides ReadNotificationMapper, which has no dependencies. One factory object is shared through
 * create(), and each get() makes a new mapper.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadNotificationMapper_Factory implements Factory<ReadNotificationMapper> {
  @Override
  public ReadNotificationMapper get() {
    return newInstance();
  }

  public static ReadNotificationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadNotificationMapper newInstance() {
    return new ReadNotificationMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, so loading the outer factory class alone does not
     * construct it.
     */
    private static final ReadNotificationMapper_Factory INSTANCE = new ReadNotificationMapper_Factory();
  }
}
