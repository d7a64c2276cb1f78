/*
 * Builds LyricDownloader objects for Dagger from a Context. get() takes the context from the
 * stored provider and passes it to newInstance.
 */
package com.symelix.melomusic.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LyricDownloader_Factory implements Factory<LyricDownloader> {
  private final Provider<Context> contextProvider;

  public LyricDownloader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * A new LyricDownloader is constructed on every call.
   */
  @Override
  public LyricDownloader get() {
    return newInstance(contextProvider.get());
  }

  public static LyricDownloader_Factory create(Provider<Context> contextProvider) {
    return new LyricDownloader_Factory(contextProvider);
  }

  public static LyricDownloader newInstance(Context context) {
    return new LyricDownloader(context);
  }
}
