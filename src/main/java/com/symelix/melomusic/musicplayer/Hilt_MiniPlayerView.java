/*
 * Gives a FrameLayout subclass its own view component and injects MiniPlayerView from the
 * four-argument constructor. componentManager creates the manager lazily on first use, and
 * generatedComponent reads the component through it.
 */
package com.symelix.melomusic.musicplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Holds the view component of MiniPlayerView and injects it as soon as it is constructed.
 */
public abstract class Hilt_MiniPlayerView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_MiniPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    // Injection runs right after super(), before MiniPlayerView's own field initializers and
    // constructor body, so those already see the filled fields.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // A plain null check without a lock, unlike the fragment and service managers.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MiniPlayerView_GeneratedInjector) this.generatedComponent()).injectMiniPlayerView(UnsafeCasts.<MiniPlayerView>unsafeCast(this));
    }
  }
}
