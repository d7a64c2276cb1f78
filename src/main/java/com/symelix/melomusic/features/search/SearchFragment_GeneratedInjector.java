/*
 * Declares the method Hilt uses to inject dependencies into SearchFragment.
 */
package com.symelix.melomusic.features.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
