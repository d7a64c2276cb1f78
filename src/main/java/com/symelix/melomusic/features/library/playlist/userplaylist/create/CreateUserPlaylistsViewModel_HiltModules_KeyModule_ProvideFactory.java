/*
 * Exposes KeyModule's class-name key as a Dagger Factory. get() and the static provide() both
 * return KeyModule.provide() after a null check. Because the factory holds no state, create()
 * returns one shared instance.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateUserPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateUserPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, which creates INSTANCE once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(CreateUserPlaylistsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateUserPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateUserPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
