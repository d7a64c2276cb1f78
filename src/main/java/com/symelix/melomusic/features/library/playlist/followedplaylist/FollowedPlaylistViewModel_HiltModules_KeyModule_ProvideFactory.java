/*
 * Supplies the FollowedPlaylistViewModel key string to Dagger. get() and provide() both forward to
 * KeyModule.provide, and checkNotNullFromProvides throws if that returns null. create() hands out
 * one shared instance held in a nested class.
 */
package com.symelix.melomusic.features.library.playlist.followedplaylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowedPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowedPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FollowedPlaylistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final FollowedPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowedPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
