/*
 * Builds NotificationRemoteSource from a NotificationService and four mappers: one each for
 * notifications, like notifications, read notifications and notification setting types. A factory
 * instance holds only providers; each get call resolves all five, service first, and passes them
 * through newInstance to the constructor in that same order. Every parameter has a different type,
 * so the compiler rejects any reordering that does not match.
 */
package com.symelix.melomusic.core.network;

import com.symelix.melomusic.core.network.mapper.LikeNotificationMapper;
import com.symelix.melomusic.core.network.mapper.NotificationMapper;
import com.symelix.melomusic.core.network.mapper.NotificationSettingTypeMapper;
import com.symelix.melomusic.core.network.mapper.ReadNotificationMapper;
import com.symelix.melomusic.core.network.service.NotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRemoteSource_Factory implements Factory<NotificationRemoteSource> {
  /**
   * Supplies the NotificationService, which is passed as the first constructor argument.
   */
  private final Provider<NotificationService> serviceProvider;

  private final Provider<NotificationMapper> notificationMapperProvider;

  private final Provider<LikeNotificationMapper> likeNotificationMapperProvider;

  private final Provider<ReadNotificationMapper> readNotificationMapperProvider;

  private final Provider<NotificationSettingTypeMapper> notificationSettingTypeMapperProvider;

  public NotificationRemoteSource_Factory(Provider<NotificationService> serviceProvider,
      Provider<NotificationMapper> notificationMapperProvider,
      Provider<LikeNotificationMapper> likeNotificationMapperProvider,
      Provider<ReadNotificationMapper> readNotificationMapperProvider,
      Provider<NotificationSettingTypeMapper> notificationSettingTypeMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.notificationMapperProvider = notificationMapperProvider;
    this.likeNotificationMapperProvider = likeNotificationMapperProvider;
    this.readNotificationMapperProvider = readNotificationMapperProvider;
    this.notificationSettingTypeMapperProvider = notificationSettingTypeMapperProvider;
  }

  @Override
  public NotificationRemoteSource get() {
    // There are five provider calls per get. With unscoped providers, every
    // NotificationRemoteSource receives its own mapper instances, while scoped providers would
    // share them across calls.
    return newInstance(serviceProvider.get(), notificationMapperProvider.get(), likeNotificationMapperProvider.get(), readNotificationMapperProvider.get(), notificationSettingTypeMapperProvider.get());
  }

  /**
   * This is the static counterpart to the constructor; it resolves nothing and only captures the
   * providers for later get calls.
   */
  public static NotificationRemoteSource_Factory create(
      Provider<NotificationService> serviceProvider,
      Provider<NotificationMapper> notificationMapperProvider,
      Provider<LikeNotificationMapper> likeNotificationMapperProvider,
      Provider<ReadNotificationMapper> readNotificationMapperProvider,
      Provider<NotificationSettingTypeMapper> notificationSettingTypeMapperProvider) {
    return new NotificationRemoteSource_Factory(serviceProvider, notificationMapperProvider, likeNotificationMapperProvider, readNotificationMapperProvider, notificationSettingTypeMapperProvider);
  }

  /**
   * Skips providers entirely, so callers must supply all five values in this order.
   */
  public static NotificationRemoteSource newInstance(NotificationService service,
      NotificationMapper notificationMapper, LikeNotificationMapper likeNotificationMapper,
      ReadNotificationMapper readNotificationMapper,
      NotificationSettingTypeMapper notificationSettingTypeMapper) {
    return new NotificationRemoteSource(service, notificationMapper, likeNotificationMapper, readNotificationMapper, notificationSettingTypeMapper);
  }
}
