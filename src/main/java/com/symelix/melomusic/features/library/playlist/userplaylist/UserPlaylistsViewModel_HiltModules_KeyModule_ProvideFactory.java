/*
 * Supplies the UserPlaylistsViewModel key string to Dagger. get() and provide() both forward to
 * KeyModule.provide, and checkNotNullFromProvides throws on a null result. create() returns one
 * shared instance held in a nested class.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserPlaylistsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final UserPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
