/*
 * Builds AuthRepositoryImpl objects from two providers, one for an AuthRemote and one for a
 * UserMapper. Each get call reads both and passes them to newInstance, which constructs a new
 * repository.
 */
package com.symelix.melomusic.core.data;

import com.symelix.melomusic.core.network.AuthRemote;
import com.symelix.melomusic.core.network.mapper.UserMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthRemote> authRemoteProvider;

  private final Provider<UserMapper> userMapperProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthRemote> authRemoteProvider,
      Provider<UserMapper> userMapperProvider) {
    this.authRemoteProvider = authRemoteProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // The providers are read remote first, then mapper, matching the constructor's argument order.
    return newInstance(authRemoteProvider.get(), userMapperProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<AuthRemote> authRemoteProvider,
      Provider<UserMapper> userMapperProvider) {
    return new AuthRepositoryImpl_Factory(authRemoteProvider, userMapperProvider);
  }

  /**
   * Lets a caller pass both objects directly and skip the providers.
   */
  public static AuthRepositoryImpl newInstance(AuthRemote authRemote, UserMapper userMapper) {
    return new AuthRepositoryImpl(authRemote, userMapper);
  }
}
