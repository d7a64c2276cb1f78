/*
 * Registers PaymentViewModel with Hilt. BindsModule maps its fully qualified class name to the
 * instance, and KeyModule contributes that same name to the key set. The two literals must stay
 * identical.
 */
package com.symelix.melomusic.features.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger stores the supplied view model itself under this string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.payment.PaymentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.payment.PaymentViewModel";
    }
  }
}
