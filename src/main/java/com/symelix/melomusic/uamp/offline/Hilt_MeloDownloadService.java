/*
 * Gives MeloDownloadService a lazily built Hilt service component and fills its fields inside
 * onCreate, ahead of DownloadService's own onCreate. The constructor passes the subclass's
 * foreground-notification and channel settings straight to DownloadService. componentManager(),
 * generatedComponent() and inject() share one manager, created under a lock the first time any of
 * them needs it.
 */
package com.symelix.melomusic.uamp.offline;

import androidx.annotation.CallSuper;
import androidx.media3.exoplayer.offline.DownloadService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Holds the service component and injects MeloDownloadService before its onCreate runs.
 */
public abstract class Hilt_MeloDownloadService extends DownloadService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that another thread passing the unlocked null check sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain flag that makes a second inject() on the same instance do nothing.
   */
  private boolean injected = false;

  /**
   * Package-private, so the subclass must be in this package. The arguments are forwarded
   * unchanged.
   */
  Hilt_MeloDownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval,
      String channelId, int channelNameResourceId, int channelDescriptionResourceId) {
    super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId,
        channelNameResourceId, channelDescriptionResourceId);
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Fields are injected before DownloadService.onCreate runs, since that code may call overrides
    // that read them.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The first check avoids the lock once the manager exists. The second, under the lock, keeps
    // two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook. By default it binds the manager to this service.
   */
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
      ((MeloDownloadService_GeneratedInjector) this.generatedComponent()).injectMeloDownloadService(UnsafeCasts.<MeloDownloadService>unsafeCast(this));
    }
  }
}
