/*
 * Builds MeloPref from an Android Context taken from the provider at each get(). newInstance calls
 * the constructor directly, and create() stores a provider in a new factory without resolving the
 * Context yet.
 */
package com.symelix.melomusic.core.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeloPref_Factory implements Factory<MeloPref> {
  private final Provider<Context> contextProvider;

  public MeloPref_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MeloPref get() {
    return newInstance(contextProvider.get());
  }

  public static MeloPref_Factory create(Provider<Context> contextProvider) {
    return new MeloPref_Factory(contextProvider);
  }

  public static MeloPref newInstance(Context context) {
    return new MeloPref(context);
  }
}
