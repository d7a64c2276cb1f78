/*
 * Builds SongHelper objects for Dagger from a UserAccountHelper. The provider is stored at
 * construction, and get() fetches its value and passes it to newInstance.
 */
package com.symelix.melomusic.util;

import com.symelix.melomusic.core.pref.UserAccountHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongHelper_Factory implements Factory<SongHelper> {
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  public SongHelper_Factory(Provider<UserAccountHelper> userAccountHelperProvider) {
    this.userAccountHelperProvider = userAccountHelperProvider;
  }

  /**
   * Returns a new SongHelper on every call, built around whatever account helper the provider
   * returns at that moment.
   */
  @Override
  public SongHelper get() {
    return newInstance(userAccountHelperProvider.get());
  }

  public static SongHelper_Factory create(
      Provider<UserAccountHelper> userAccountHelperProvider) {
    return new SongHelper_Factory(userAccountHelperProvider);
  }

  public static SongHelper newInstance(UserAccountHelper userAccountHelper) {
    return new SongHelper(userAccountHelper);
  }
}
