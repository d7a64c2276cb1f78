/*
 * inject() gets the component by treating this object as a GeneratedComponentManagerHolder, casts
 * that component to PaymentFragment_GeneratedInjector, and passes this object to it as a
 * PaymentFragment to fill its fields.
 */
package com.symelix.melomusic.features.payment;

import com.symelix.melomusic.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PaymentFragment once its base has attached it to the fragment component.
 */
public abstract class Hilt_PaymentFragment extends BaseFragment {
  /**
   * Goes true before the injector runs, so each call after the first returns at once.
   */
  private boolean injected = false;

  Hilt_PaymentFragment() {
    super();
  }

  Hilt_PaymentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Only the first call injects; a repeated attach does not inject a second time.
    if (!injected) {
      injected = true;
      ((PaymentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_PaymentFragment>unsafeCast(this)).generatedComponent()).injectPaymentFragment(UnsafeCasts.<PaymentFragment>unsafeCast(this));
    }
  }
}
