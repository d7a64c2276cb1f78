/*
 * Supplies the DownloadedPlaylistsViewModel key string to Dagger. get() and provide() both forward
 * to KeyModule.provide, and checkNotNullFromProvides throws if that returns null. create() hands
 * out one shared instance held in a nested class.
 */
package com.symelix.melomusic.features.library.download.playlists;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadedPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadedPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DownloadedPlaylistsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final DownloadedPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadedPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
