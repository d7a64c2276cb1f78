/*
 * Arranges field injection for an activity at startup. Each constructor registers a listener that
 * calls inject when a context becomes available. inject obtains this object's component, casts it
 * to OtpActivity_GeneratedInjector and injects this instance.
 */
package com.symelix.melomusic.features.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.symelix.melomusic.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OtpActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OtpActivity() {
    _initHiltInternal();
  }

  Hilt_OtpActivity(int contentLayoutId) {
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
      // The flag is set ahead of the call, so only the first inject reaches the component, whether
      // or not it succeeds.
      injected = true;
      ((OtpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOtpActivity((OtpActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
