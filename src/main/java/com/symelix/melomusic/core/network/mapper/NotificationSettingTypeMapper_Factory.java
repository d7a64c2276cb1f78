/*
 * Supplies NotificationSettingTypeMapper, which has no dependencies. create() always returns one
 * shared factory, and get() builds a new mapper on each call.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingTypeMapper_Factory implements Factory<NotificationSettingTypeMapper> {
  @Override
  public NotificationSettingTypeMapper get() {
    return newInstance();
  }

  public static NotificationSettingTypeMapper_Factory create() {
    // The holder defers creating the shared factory until create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationSettingTypeMapper newInstance() {
    return new NotificationSettingTypeMapper();
  }

  private static final class InstanceHolder {
    /**
     * Class initialisation runs once, so only one factory object ever exists.
     */
    private static final NotificationSettingTypeMapper_Factory INSTANCE = new NotificationSettingTypeMapper_Factory();
  }
}
