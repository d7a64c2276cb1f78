/*
 * Builds NotificationRepositoryImpl objects from a NotificationSource provider, stored as
 * remoteSourceProvider. Each get call reads one source and passes it to newInstance, which
 * constructs a new repository.
 */
package com.symelix.melomusic.core.data;

import com.symelix.melomusic.core.network.NotificationSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<NotificationSource> remoteSourceProvider;

  public NotificationRepositoryImpl_Factory(
      Provider<NotificationSource> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // The provider is asked again on every get, so the repository gets whatever source the
    // provider yields at that moment.
    return newInstance(remoteSourceProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<NotificationSource> remoteSourceProvider) {
    return new NotificationRepositoryImpl_Factory(remoteSourceProvider);
  }

  public static NotificationRepositoryImpl newInstance(NotificationSource remoteSource) {
    return new NotificationRepositoryImpl(remoteSource);
  }
}
