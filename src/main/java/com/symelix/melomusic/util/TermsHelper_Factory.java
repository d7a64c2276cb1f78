/*
 * Builds TermsHelper objects for Dagger from a Context. get() takes the context from the stored
 * provider and passes it to newInstance.
 */
package com.symelix.melomusic.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsHelper_Factory implements Factory<TermsHelper> {
  private final Provider<Context> contextProvider;

  public TermsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Creates a separate TermsHelper each time it is called.
   */
  @Override
  public TermsHelper get() {
    return newInstance(contextProvider.get());
  }

  public static TermsHelper_Factory create(Provider<Context> contextProvider) {
    return new TermsHelper_Factory(contextProvider);
  }

  public static TermsHelper newInstance(Context context) {
    return new TermsHelper(context);
  }
}
