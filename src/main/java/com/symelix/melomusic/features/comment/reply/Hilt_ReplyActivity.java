/*
 * Arranges for ReplyActivity to be injected as soon as its context becomes available, which
 * ComponentActivity signals during onCreate, before code after super.onCreate in the subclass
 * runs. inject() then asks this instance for its generated component and passes the activity to
 * the ReplyActivity injector.
 */
package com.symelix.melomusic.features.comment.reply;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.symelix.melomusic.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReplyActivity extends BaseActivity {
  /**
   * Makes inject() run at most once, even if it is called again.
   */
  private boolean injected = false;

  /**
   * Both constructors register the listener, so either one leads to injection.
   */
  Hilt_ReplyActivity() {
    _initHiltInternal();
  }

  Hilt_ReplyActivity(int contentLayoutId) {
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
      injected = true;
      ((ReplyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ReplyActivity>unsafeCast(this)).generatedComponent()).injectReplyActivity(UnsafeCasts.<ReplyActivity>unsafeCast(this));
    }
  }
}
