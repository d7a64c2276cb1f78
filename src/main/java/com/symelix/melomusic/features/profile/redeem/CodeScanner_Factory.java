/*
 * Builds CodeScanner objects: get() asks the held Context provider for a context on every call and
 * hands it to newInstance, which constructs a new scanner each time.
 */
package com.symelix.melomusic.features.profile.redeem;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeScanner_Factory implements Factory<CodeScanner> {
  private final Provider<Context> contextProvider;

  public CodeScanner_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CodeScanner get() {
    return newInstance(contextProvider.get());
  }

  public static CodeScanner_Factory create(Provider<Context> contextProvider) {
    return new CodeScanner_Factory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context and need no provider.
   */
  public static CodeScanner newInstance(Context context) {
    return new CodeScanner(context);
  }
}
