/*
 * Creates NotificationMapper objects from a NotificationTypeMapper. create() keeps the type-mapper
 * provider. get() resolves it and builds through newInstance().
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationMapper_Factory implements Factory<NotificationMapper> {
  private final Provider<NotificationTypeMapper> typeMapperProvider;

  public NotificationMapper_Factory(Provider<NotificationTypeMapper> typeMapperProvider) {
    this.typeMapperProvider = typeMapperProvider;
  }

  @Override
  public NotificationMapper get() {
    // The type mapper is resolved per call, and NotificationTypeMapper_Factory.get() likewise
    // returns a new object each time when that factory serves this provider.
    return newInstance(typeMapperProvider.get());
  }

  public static NotificationMapper_Factory create(
      Provider<NotificationTypeMapper> typeMapperProvider) {
    return new NotificationMapper_Factory(typeMapperProvider);
  }

  public static NotificationMapper newInstance(NotificationTypeMapper typeMapper) {
    return new NotificationMapper(typeMapper);
  }
}
