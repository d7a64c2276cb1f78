/*
 * Creates a GetSubscriptionStateUseCase from a Context and a UserAccountHelper, each resolved from
 * its provider when get() runs. create() stores only the providers, so neither dependency is
 * requested until the first get().
 */
package com.symelix.melomusic.domain.usecase;

import android.content.Context;

import com.symelix.melomusic.core.pref.UserAccountHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSubscriptionStateUseCase_Factory implements Factory<GetSubscriptionStateUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<UserAccountHelper> userAccountHelperProvider;

  public GetSubscriptionStateUseCase_Factory(Provider<Context> contextProvider,
      Provider<UserAccountHelper> userAccountHelperProvider) {
    this.contextProvider = contextProvider;
    this.userAccountHelperProvider = userAccountHelperProvider;
  }

  @Override
  public GetSubscriptionStateUseCase get() {
    // Each call constructs a new use case. The Context is resolved before the UserAccountHelper,
    // following Java's left-to-right argument order.
    return newInstance(contextProvider.get(), userAccountHelperProvider.get());
  }

  public static GetSubscriptionStateUseCase_Factory create(Provider<Context> contextProvider,
      Provider<UserAccountHelper> userAccountHelperProvider) {
    return new GetSubscriptionStateUseCase_Factory(contextProvider, userAccountHelperProvider);
  }

  // Static construction path shared with get(); it takes already-resolved dependencies and calls
  // the constructor directly.
  public static GetSubscriptionStateUseCase newInstance(Context context,
      UserAccountHelper userAccountHelper) {
    return new GetSubscriptionStateUseCase(context, userAccountHelper);
  }
}
