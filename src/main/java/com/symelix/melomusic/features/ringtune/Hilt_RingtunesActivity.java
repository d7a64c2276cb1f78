/*
 * Both constructors add a listener that calls inject() once a context is available, which
 * ComponentActivity signals during onCreate. inject() gets the component by treating this object
 * as a GeneratedComponentManagerHolder and passes this object to
 * RingtunesActivity_GeneratedInjector.
 */
package com.symelix.melomusic.features.ringtune;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.symelix.melomusic.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RingtunesActivity extends BaseActivity {
  /**
   * Makes inject() run at most once, even if it is called again.
   */
  private boolean injected = false;

  Hilt_RingtunesActivity() {
    // Registering in the constructor ensures the listener is in place before onCreate dispatches
    // the event.
    _initHiltInternal();
  }

  Hilt_RingtunesActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // A repeated context event does nothing, because the injected flag is already set.
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RingtunesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_RingtunesActivity>unsafeCast(this)).generatedComponent()).injectRingtunesActivity(UnsafeCasts.<RingtunesActivity>unsafeCast(this));
    }
  }
}
