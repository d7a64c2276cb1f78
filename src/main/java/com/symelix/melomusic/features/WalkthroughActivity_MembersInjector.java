/*
 * Fills the meloPref field of an existing WalkthroughActivity. injectMembers takes one MeloPref
 * from the provider and passes it to injectMeloPref, which assigns it. Injection happens on an
 * already constructed instance, not through the constructor.
 */
package com.symelix.melomusic.features;

import com.symelix.melomusic.core.pref.MeloPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalkthroughActivity_MembersInjector implements MembersInjector<WalkthroughActivity> {
  private final Provider<MeloPref> meloPrefProvider;

  public WalkthroughActivity_MembersInjector(Provider<MeloPref> meloPrefProvider) {
    this.meloPrefProvider = meloPrefProvider;
  }

  public static MembersInjector<WalkthroughActivity> create(Provider<MeloPref> meloPrefProvider) {
    return new WalkthroughActivity_MembersInjector(meloPrefProvider);
  }

  @Override
  public void injectMembers(WalkthroughActivity instance) {
    injectMeloPref(instance, meloPrefProvider.get());
  }

  public static void injectMeloPref(WalkthroughActivity instance, MeloPref meloPref) {
    // This is a direct field write from another class, so meloPref must stay non-private, or at
    // least package-visible.
    instance.meloPref = meloPref;
  }
}
