/*
 * Injects MeloMessagingService from its service component in onCreate, before
 * FirebaseMessagingService's own onCreate runs. The component manager is built on first use under
 * double-checked locking, generatedComponent reads through it, and the injected flag limits the
 * injector to one run.
 */
package com.symelix.melomusic.services;

import androidx.annotation.CallSuper;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Holds the service component and injects MeloMessagingService before its onCreate runs.
 */
public abstract class Hilt_MeloMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MeloMessagingService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before the super call means the fields are set before anything the base does in
    // onCreate.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The unlocked test skips the lock once the manager exists, and volatile makes the published
    // manager visible to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MeloMessagingService_GeneratedInjector) this.generatedComponent()).injectMeloMessagingService(UnsafeCasts.<MeloMessagingService>unsafeCast(this));
    }
  }
}
