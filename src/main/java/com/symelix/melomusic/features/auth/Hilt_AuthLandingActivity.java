/*
 * Hooks field injection into an activity's startup. Both constructors register a listener that
 * calls inject once the activity's context is available. inject treats this object as a component
 * holder, casts its component to AuthLandingActivity_GeneratedInjector and injects this instance.
 */
package com.symelix.melomusic.features.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.symelix.melomusic.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthLandingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AuthLandingActivity() {
    _initHiltInternal();
  }

  Hilt_AuthLandingActivity(int contentLayoutId) {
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
      // The flag is set before the injector runs, so later calls do nothing, even if this first
      // injection throws.
      injected = true;
      ((AuthLandingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAuthLandingActivity((AuthLandingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
