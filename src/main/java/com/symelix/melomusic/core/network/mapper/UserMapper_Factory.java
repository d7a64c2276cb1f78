/*
 * Builds UserMapper instances from a StreamingQualityMapper and a NotificationSettingTypeMapper,
 * each taken from its own provider. A call to get() resolves the quality mapper first and the
 * notification mapper second, then hands both to newInstance. Nothing is cached here, so every
 * call returns a new UserMapper.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMapper_Factory implements Factory<UserMapper> {
  private final Provider<StreamingQualityMapper> qualityMapperProvider;

  private final Provider<NotificationSettingTypeMapper> notificationSettingTypeMapperProvider;

  public UserMapper_Factory(Provider<StreamingQualityMapper> qualityMapperProvider,
      Provider<NotificationSettingTypeMapper> notificationSettingTypeMapperProvider) {
    this.qualityMapperProvider = qualityMapperProvider;
    this.notificationSettingTypeMapperProvider = notificationSettingTypeMapperProvider;
  }

  @Override
  public UserMapper get() {
    return newInstance(qualityMapperProvider.get(), notificationSettingTypeMapperProvider.get());
  }

  public static UserMapper_Factory create(Provider<StreamingQualityMapper> qualityMapperProvider,
      Provider<NotificationSettingTypeMapper> notificationSettingTypeMapperProvider) {
    return new UserMapper_Factory(qualityMapperProvider, notificationSettingTypeMapperProvider);
  }

  /**
   * The argument order matches the UserMapper constructor: quality mapper first, then notification
   * setting type mapper.
   */
  public static UserMapper newInstance(StreamingQualityMapper qualityMapper,
      NotificationSettingTypeMapper notificationSettingTypeMapper) {
    return new UserMapper(qualityMapper, notificationSettingTypeMapper);
  }
}
