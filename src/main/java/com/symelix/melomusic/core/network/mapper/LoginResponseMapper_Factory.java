/*
 * Builds LoginResponseMapper from a UserMapper. create() keeps the UserMapper provider. Each get()
 * resolves one and hands it to newInstance(), which direct callers can use with their own
 * UserMapper.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginResponseMapper_Factory implements Factory<LoginResponseMapper> {
  private final Provider<UserMapper> userMapperProvider;

  public LoginResponseMapper_Factory(Provider<UserMapper> userMapperProvider) {
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public LoginResponseMapper get() {
    // A new mapper, and a fresh UserMapper resolution, on each call.
    return newInstance(userMapperProvider.get());
  }

  public static LoginResponseMapper_Factory create(Provider<UserMapper> userMapperProvider) {
    return new LoginResponseMapper_Factory(userMapperProvider);
  }

  public static LoginResponseMapper newInstance(UserMapper userMapper) {
    return new LoginResponseMapper(userMapper);
  }
}
