/*
 * Adds Hilt injection to an activity's startup. Both constructors register a listener, and once a
 * context is available it calls inject. inject casts this object's component to
 * MptLoginActivity_GeneratedInjector and injects this instance into it.
 */
package com.symelix.melomusic.features.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.symelix.melomusic.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MptLoginActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MptLoginActivity() {
    _initHiltInternal();
  }

  Hilt_MptLoginActivity(int contentLayoutId) {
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
      // The flag flips before injection runs, so repeated calls never inject twice, even if the
      // first attempt threw.
      injected = true;
      ((MptLoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMptLoginActivity((MptLoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
