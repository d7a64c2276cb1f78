/*
 * Registers PaymentWebViewViewModel with Hilt's view-model lookup in two parts. BindsModule puts
 * the instance into a map keyed by the class's fully qualified name, and KeyModule adds the same
 * name to the key set.
 */
package com.symelix.melomusic.features.payment.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentWebViewViewModel_HiltModules {
  private PaymentWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.payment.webview.PaymentWebViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentWebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the @StringKey in BindsModule character for character, so that both
      // registrations name the same view model.
      return "com.symelix.melomusic.features.payment.webview.PaymentWebViewViewModel";
    }
  }
}
