/*
 * Supplies VideoRemoteImpl objects. Each get() resolves a VideoService, a VideoMapper and a
 * LiveMapper from their providers and passes them to the VideoRemoteImpl constructor through
 * newInstance. The factory holds only the providers and keeps no built instance between calls.
 */
package com.symelix.melomusic.core.network;

import com.symelix.melomusic.core.network.mapper.LiveMapper;
import com.symelix.melomusic.core.network.mapper.VideoMapper;
import com.symelix.melomusic.core.network.service.VideoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRemoteImpl_Factory implements Factory<VideoRemoteImpl> {
  private final Provider<VideoService> videoServiceProvider;

  private final Provider<VideoMapper> videoMapperProvider;

  private final Provider<LiveMapper> liveMapperProvider;

  public VideoRemoteImpl_Factory(Provider<VideoService> videoServiceProvider,
      Provider<VideoMapper> videoMapperProvider, Provider<LiveMapper> liveMapperProvider) {
    this.videoServiceProvider = videoServiceProvider;
    this.videoMapperProvider = videoMapperProvider;
    this.liveMapperProvider = liveMapperProvider;
  }

  @Override
  public VideoRemoteImpl get() {
    // The providers are resolved fresh on each call, left to right; a failure in any of them means
    // no VideoRemoteImpl is made.
    return newInstance(videoServiceProvider.get(), videoMapperProvider.get(), liveMapperProvider.get());
  }

  public static VideoRemoteImpl_Factory create(Provider<VideoService> videoServiceProvider,
      Provider<VideoMapper> videoMapperProvider, Provider<LiveMapper> liveMapperProvider) {
    return new VideoRemoteImpl_Factory(videoServiceProvider, videoMapperProvider, liveMapperProvider);
  }

  /**
   * Constructs VideoRemoteImpl straight from resolved values, in the same argument order that
   * get() uses.
   */
  public static VideoRemoteImpl newInstance(VideoService videoService, VideoMapper videoMapper,
      LiveMapper liveMapper) {
    return new VideoRemoteImpl(videoService, videoMapper, liveMapper);
  }
}
