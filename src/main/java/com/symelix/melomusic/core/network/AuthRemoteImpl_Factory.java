/*
 * Builds AuthRemoteImpl from MeloApiService, AuthService, the MeloPref preference store,
 * UserAccountHelper, and two mappers for users and login responses. get resolves all six providers
 * left to right and hands the values to newInstance, which passes them in the same order to the
 * AuthRemoteImpl constructor. create is the entry point for wiring providers, while newInstance
 * serves callers that already have concrete objects.
 */
package com.symelix.melomusic.core.network;

import com.symelix.melomusic.core.network.mapper.LoginResponseMapper;
import com.symelix.melomusic.core.network.mapper.UserMapper;
import com.symelix.melomusic.core.network.service.AuthService;
import com.symelix.melomusic.core.network.service.MeloApiService;
import com.symelix.melomusic.core.pref.MeloPref;
import com.symelix.melomusic.core.pref.UserAccountHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRemoteImpl_Factory implements Factory<AuthRemoteImpl> {
  private final Provider<MeloApiService> meloApiServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  /**
   * This preference dependency sits beside the network services, so building AuthRemoteImpl needs
   * both the preference and the network bindings to resolve.
   */
  private final Provider<MeloPref> meloPrefProvider;

  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<LoginResponseMapper> loginResponseMapperProvider;

  /**
   * Adding a dependency means updating the constructor, create, get and newInstance together,
   * keeping the positions aligned across all four.
   */
  public AuthRemoteImpl_Factory(Provider<MeloApiService> meloApiServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<MeloPref> meloPrefProvider,
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<LoginResponseMapper> loginResponseMapperProvider) {
    this.meloApiServiceProvider = meloApiServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.meloPrefProvider = meloPrefProvider;
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.userMapperProvider = userMapperProvider;
    this.loginResponseMapperProvider = loginResponseMapperProvider;
  }

  @Override
  public AuthRemoteImpl get() {
    // All six providers are called on each get, so each AuthRemoteImpl may receive new or shared
    // dependencies depending on their scopes. If a provider throws, construction stops and no
    // object is produced.
    return newInstance(meloApiServiceProvider.get(), authServiceProvider.get(), meloPrefProvider.get(), userAccountHelperProvider.get(), userMapperProvider.get(), loginResponseMapperProvider.get());
  }

  public static AuthRemoteImpl_Factory create(Provider<MeloApiService> meloApiServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<MeloPref> meloPrefProvider,
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<LoginResponseMapper> loginResponseMapperProvider) {
    return new AuthRemoteImpl_Factory(meloApiServiceProvider, authServiceProvider, meloPrefProvider, userAccountHelperProvider, userMapperProvider, loginResponseMapperProvider);
  }

  public static AuthRemoteImpl newInstance(MeloApiService meloApiService,
      AuthService authService, MeloPref meloPref, UserAccountHelper userAccountHelper,
      UserMapper userMapper, LoginResponseMapper loginResponseMapper) {
    return new AuthRemoteImpl(meloApiService, authService, meloPref, userAccountHelper, userMapper, loginResponseMapper);
  }
}
