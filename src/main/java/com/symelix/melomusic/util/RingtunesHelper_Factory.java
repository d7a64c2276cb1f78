/*
 * Builds RingtunesHelper objects for Dagger from a Context, a MeloRepository and an ErrorHelper.
 * The three providers are stored at construction. get() fetches one value from each, in that
 * order, and passes them to newInstance, which calls the RingtunesHelper constructor.
 */
package com.symelix.melomusic.util;

import android.content.Context;

import com.symelix.melomusic.core.data.MeloRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RingtunesHelper_Factory implements Factory<RingtunesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<MeloRepository> meloRepositoryProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  public RingtunesHelper_Factory(Provider<Context> contextProvider,
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    this.contextProvider = contextProvider;
    this.meloRepositoryProvider = meloRepositoryProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  /**
   * Each call builds a new helper; a failure in any provider stops construction before the
   * constructor runs.
   */
  @Override
  public RingtunesHelper get() {
    return newInstance(contextProvider.get(), meloRepositoryProvider.get(), errorHelperProvider.get());
  }

  public static RingtunesHelper_Factory create(Provider<Context> contextProvider,
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    return new RingtunesHelper_Factory(contextProvider, meloRepositoryProvider, errorHelperProvider);
  }

  /**
   * Lets callers build a helper directly from ready values, without providers.
   */
  public static RingtunesHelper newInstance(Context context, MeloRepository meloRepository,
      ErrorHelper errorHelper) {
    return new RingtunesHelper(context, meloRepository, errorHelper);
  }
}
