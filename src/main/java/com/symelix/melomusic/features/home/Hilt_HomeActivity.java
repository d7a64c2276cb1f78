/*
 * Adds Hilt field injection to HomeActivity on top of BaseActivity. Both constructors register a
 * listener that calls inject() once a context is available. inject() casts this to
 * GeneratedComponentManagerHolder to reach the component and hands the activity to
 * HomeActivity_GeneratedInjector.
 */
package com.symelix.melomusic.features.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.symelix.melomusic.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HomeActivity() {
    _initHiltInternal();
  }

  Hilt_HomeActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context callback, because the component cannot be reached while the
    // constructor is still running.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // inject() overrides a BaseActivity method, so it can be reached by more than one path. This
    // flag makes sure the fields are assigned at most once per instance.
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_HomeActivity>unsafeCast(this)).generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }
}
