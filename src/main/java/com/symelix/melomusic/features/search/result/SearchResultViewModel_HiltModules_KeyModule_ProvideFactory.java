/*
 * Supplies the SearchResultViewModel key string from KeyModule as a Factory<String>; create()
 * returns one shared instance held in a holder class that the JVM initialises on first access, and
 * provide() rejects a null key via checkNotNullFromProvides.
 */
package com.symelix.melomusic.features.search.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchResultViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
