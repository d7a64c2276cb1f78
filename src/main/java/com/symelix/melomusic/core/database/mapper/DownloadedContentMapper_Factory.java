/*
 * Hands out a new DownloadedContentMapper on each get call, from a single shared factory.
 */
package com.symelix.melomusic.core.database.mapper;

import dagger.internal.Factory;

public final class DownloadedContentMapper_Factory implements Factory<DownloadedContentMapper> {
  @Override
  public DownloadedContentMapper get() {
    return newInstance();
  }

  public static DownloadedContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadedContentMapper newInstance() {
    return new DownloadedContentMapper();
  }

  /**
   * This holder class delays creating the shared factory until create is first called, relying on
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final DownloadedContentMapper_Factory INSTANCE = new DownloadedContentMapper_Factory();
  }
}
