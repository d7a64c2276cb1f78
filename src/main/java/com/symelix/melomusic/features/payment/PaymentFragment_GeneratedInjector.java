/*
 * Declares the hook a Dagger component calls to inject members into a PaymentFragment.
 */
package com.symelix.melomusic.features.payment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
