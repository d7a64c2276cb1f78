/*
 * The constructors register a context-available listener that calls inject(). ComponentActivity
 * dispatches that event during onCreate, so the fields are filled by the time super.onCreate
 * returns. inject() takes the component through the GeneratedComponentManagerHolder cast and hands
 * this object to EditProfileActivity_GeneratedInjector.
 */
package com.symelix.melomusic.features.profile;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.symelix.melomusic.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditProfileActivity extends BaseActivity {
  /**
   * Makes inject() run at most once, even if it is called again.
   */
  private boolean injected = false;

  Hilt_EditProfileActivity() {
    // Each constructor registers the listener exactly once.
    _initHiltInternal();
  }

  Hilt_EditProfileActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The injected flag makes repeated context events harmless.
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_EditProfileActivity>unsafeCast(this)).generatedComponent()).injectEditProfileActivity(UnsafeCasts.<EditProfileActivity>unsafeCast(this));
    }
  }
}
