/*
 * Base of CommentActivity that performs Hilt field injection as soon as the activity has a
 * Context. Each constructor registers an OnContextAvailableListener that calls inject(). inject()
 * asks the activity's component for CommentActivity_GeneratedInjector and hands this object over
 * as a CommentActivity.
 */
package com.symelix.melomusic.features.comment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.symelix.melomusic.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommentActivity extends BaseActivity {
  /**
   * Set before injecting so later inject() calls return at once.
   */
  private boolean injected = false;

  Hilt_CommentActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_CommentActivity(int contentLayoutId) {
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
      ((CommentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCommentActivity(UnsafeCasts.<CommentActivity>unsafeCast(this));
    }
  }
}
