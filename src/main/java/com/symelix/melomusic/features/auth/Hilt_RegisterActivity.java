/*
 * Wires Hilt field injection into an activity's startup. Both constructors add a listener that
 * calls inject once the context is available. inject takes the component held by this object,
 * casts it to RegisterActivity_GeneratedInjector and injects this instance.
 */
package com.symelix.melomusic.features.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.symelix.melomusic.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RegisterActivity() {
    _initHiltInternal();
  }

  Hilt_RegisterActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Because the flag is set before the injector runs, calling inject again, even after a
      // throw, never repeats the injection.
      injected = true;
      ((RegisterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegisterActivity((RegisterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
