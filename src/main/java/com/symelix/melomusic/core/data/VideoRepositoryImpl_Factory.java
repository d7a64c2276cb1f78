/*
 * Builds VideoRepositoryImpl objects. The stored VideoRemote provider is read on each get call,
 * and the remote goes to newInstance, which constructs a new repository.
 */
package com.symelix.melomusic.core.data;

import com.symelix.melomusic.core.network.VideoRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRepositoryImpl_Factory implements Factory<VideoRepositoryImpl> {
  private final Provider<VideoRemote> videoRemoteProvider;

  public VideoRepositoryImpl_Factory(Provider<VideoRemote> videoRemoteProvider) {
    this.videoRemoteProvider = videoRemoteProvider;
  }

  @Override
  public VideoRepositoryImpl get() {
    return newInstance(videoRemoteProvider.get());
  }

  public static VideoRepositoryImpl_Factory create(Provider<VideoRemote> videoRemoteProvider) {
    return new VideoRepositoryImpl_Factory(videoRemoteProvider);
  }

  /**
   * Can be called directly with a VideoRemote, without going through the provider.
   */
  public static VideoRepositoryImpl newInstance(VideoRemote videoRemote) {
    return new VideoRepositoryImpl(videoRemote);
  }
}
