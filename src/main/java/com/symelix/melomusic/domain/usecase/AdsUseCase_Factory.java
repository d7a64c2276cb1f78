/*
 * Creates an AdsUseCase by calling its constructor with a MeloPref obtained from the injected
 * provider; each get() makes a fresh AdsUseCase.
 */
package com.symelix.melomusic.domain.usecase;

import com.symelix.melomusic.core.pref.MeloPref;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdsUseCase_Factory implements Factory<AdsUseCase> {
  private final Provider<MeloPref> meloPrefProvider;

  public AdsUseCase_Factory(Provider<MeloPref> meloPrefProvider) {
    this.meloPrefProvider = meloPrefProvider;
  }

  @Override
  public AdsUseCase get() {
    return newInstance(meloPrefProvider.get());
  }

  public static AdsUseCase_Factory create(Provider<MeloPref> meloPrefProvider) {
    return new AdsUseCase_Factory(meloPrefProvider);
  }

  // Skips the provider, so a caller that already holds a MeloPref can build the use case directly.
  public static AdsUseCase newInstance(MeloPref meloPref) {
    return new AdsUseCase(meloPref);
  }
}
