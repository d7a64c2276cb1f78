/*
 * Exposes KeyModule's key string as a Factory. Both get() and the static provide() delegate to
 * KeyModule.provide, and create() always returns one shared instance held in a nested class.
 */
package com.symelix.melomusic.features.payment.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key cannot
    // enter the key set.
    return Preconditions.checkNotNullFromProvides(PaymentWebViewViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initialises this holder only on the first call to create(), so the single instance is
  // built once and lazily, under class-initialisation locking.
  private static final class InstanceHolder {
    private static final PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
