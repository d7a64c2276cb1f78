/*
 * Exposes KeyModule's class-name key as a Dagger Factory. get() and the static provide() both
 * return KeyModule.provide() after a null check. Because the factory holds no state, create()
 * returns one shared instance.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPlaylistsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserPlaylistsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, which creates INSTANCE once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(UserPlaylistsDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserPlaylistsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaylistsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
