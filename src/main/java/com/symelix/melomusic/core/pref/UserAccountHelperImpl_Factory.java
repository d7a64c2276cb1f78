/*
 * Supplies UserAccountHelperImpl objects built on MeloPref. MeloPref is not resolved until each
 * get() call, which passes it to newInstance and returns a new helper, so this factory keeps no
 * helper instance.
 */
package com.symelix.melomusic.core.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountHelperImpl_Factory implements Factory<UserAccountHelperImpl> {
  private final Provider<MeloPref> meloPrefProvider;

  public UserAccountHelperImpl_Factory(Provider<MeloPref> meloPrefProvider) {
    this.meloPrefProvider = meloPrefProvider;
  }

  @Override
  public UserAccountHelperImpl get() {
    return newInstance(meloPrefProvider.get());
  }

  public static UserAccountHelperImpl_Factory create(Provider<MeloPref> meloPrefProvider) {
    return new UserAccountHelperImpl_Factory(meloPrefProvider);
  }

  public static UserAccountHelperImpl newInstance(MeloPref meloPref) {
    return new UserAccountHelperImpl(meloPref);
  }
}
