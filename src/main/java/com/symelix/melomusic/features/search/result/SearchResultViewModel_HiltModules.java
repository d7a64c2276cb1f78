/*
 * Registers SearchResultViewModel with Hilt's view model lookup: BindsModule enters the view model
 * into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule
 * contributes the same name to a key set. The two literals must match exactly, so moving or
 * renaming the class means updating both.
 */
package com.symelix.melomusic.features.search.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchResultViewModel_HiltModules {
  private SearchResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.symelix.melomusic.features.search.result.SearchResultViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.symelix.melomusic.features.search.result.SearchResultViewModel";
    }
  }
}
