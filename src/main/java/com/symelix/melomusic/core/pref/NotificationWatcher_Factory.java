/*
 * Creates NotificationWatcher objects that depend on MeloPref. The provider is stored at
 * construction and queried only when get() runs, so each call gives a new watcher wrapping the
 * MeloPref the provider returns at that moment.
 */
package com.symelix.melomusic.core.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationWatcher_Factory implements Factory<NotificationWatcher> {
  private final Provider<MeloPref> meloPrefProvider;

  public NotificationWatcher_Factory(Provider<MeloPref> meloPrefProvider) {
    this.meloPrefProvider = meloPrefProvider;
  }

  @Override
  public NotificationWatcher get() {
    return newInstance(meloPrefProvider.get());
  }

  public static NotificationWatcher_Factory create(Provider<MeloPref> meloPrefProvider) {
    return new NotificationWatcher_Factory(meloPrefProvider);
  }

  public static NotificationWatcher newInstance(MeloPref meloPref) {
    return new NotificationWatcher(meloPref);
  }
}
