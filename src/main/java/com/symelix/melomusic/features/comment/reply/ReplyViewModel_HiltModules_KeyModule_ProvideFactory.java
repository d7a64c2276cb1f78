/*
 * Exposes the ReplyViewModel key from KeyModule.provide() as a Factory<String>. The factory holds
 * no state, so create() always returns one shared instance, and get() forwards to the static
 * provide().
 */
package com.symelix.melomusic.features.comment.reply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from the module method with an exception instead of passing it on.
    return Preconditions.checkNotNullFromProvides(ReplyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
