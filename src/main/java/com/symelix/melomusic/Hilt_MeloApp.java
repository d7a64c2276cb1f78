/*
 * Creates the app-wide dependency component through ApplicationComponentManager and injects
 * MeloApp's fields at the start of onCreate. The supplier builds the singleton component around
 * this application. generatedComponent hands that component out, and hiltInternalInject casts it
 * to MeloApp's injector.
 */
package com.symelix.melomusic;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the application component and injects MeloApp before its onCreate body runs.
 */
public abstract class Hilt_MeloApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before the injector runs, so a second call of hiltInternalInject does nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The manager calls this when the component is first needed. ApplicationContextModule makes
      // this application the Context given to bindings marked @ApplicationContext.
      return DaggerMeloApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MeloApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MeloApp_GeneratedInjector) generatedComponent()).injectMeloApp(UnsafeCasts.<MeloApp>unsafeCast(this));
    }
  }
}
