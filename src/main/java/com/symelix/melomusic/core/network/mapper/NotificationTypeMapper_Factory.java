/*
 * Provides NotificationTypeMapper, which needs no collaborators. create() always hands back one
 * shared factory, while each get() constructs a fresh mapper.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationTypeMapper_Factory implements Factory<NotificationTypeMapper> {
  @Override
  public NotificationTypeMapper get() {
    return newInstance();
  }

  public static NotificationTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationTypeMapper newInstance() {
    return new NotificationTypeMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialised on first access to the holder class, and thread-safe by the JVM's class-loading
     * rules.
     */
    private static final NotificationTypeMapper_Factory INSTANCE = new NotificationTypeMapper_Factory();
  }
}
