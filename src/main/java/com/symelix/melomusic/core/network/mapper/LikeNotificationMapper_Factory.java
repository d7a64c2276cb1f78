/*
 * Produces LikeNotificationMapper, which takes no dependencies, so one shared factory serves all
 * callers while get() still makes a new mapper each time.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LikeNotificationMapper_Factory implements Factory<LikeNotificationMapper> {
  @Override
  public LikeNotificationMapper get() {
    return newInstance();
  }

  public static LikeNotificationMapper_Factory create() {
    // Returns the same factory object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static LikeNotificationMapper newInstance() {
    return new LikeNotificationMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first access to InstanceHolder; the JVM's class initialisation makes that
     * single creation thread-safe.
     */
    private static final LikeNotificationMapper_Factory INSTANCE = new LikeNotificationMapper_Factory();
  }
}
